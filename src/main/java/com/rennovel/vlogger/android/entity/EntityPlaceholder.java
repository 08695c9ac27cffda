/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.rennovel.vlogger.android.entity;

public final class EntityPlaceholder {
}
