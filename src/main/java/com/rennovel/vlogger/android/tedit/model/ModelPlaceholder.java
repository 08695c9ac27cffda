/*
 * Declares an empty final class that holds no fields, methods or behavior.
 */
package com.rennovel.vlogger.android.tedit.model;

public final class ModelPlaceholder {
}
