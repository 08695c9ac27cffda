package org.libpag;

/**
 * Asset dependency of a text template: an ArtText or an EffectPart.
 */
public class PAGTextTemplateDependency {
  public static final int TYPE_ART_TEXT = 0;

  public static final int TYPE_EFFECT_PART = 1;

  public int type;

  public String id;

  public String digest;

  public String name;

  public PAGTextTemplateDependency() {
    type = TYPE_ART_TEXT;
    id = "";
    digest = "";
    name = "";
  }
}
