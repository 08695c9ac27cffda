/*
 * Holds one entry of a line-style stack, with the same font, bold, italic, underline,
 * letter-spacing and paint-stack JSON fields as PAGKeywordStyle but no keyword text or occurrence.
 * Each has* flag pairs with the value after it.
 */
package org.libpag;

/**
 * One line-style entry in a text line-style stack.
 */
public class PAGTextLineStyle {
  public boolean hasFont;

  public String fontFamily;

  public String fontStyle;

  public float fontScale;

  public boolean hasBold;

  public boolean bold;

  public boolean hasItalic;

  public boolean italic;

  public boolean hasUnderline;

  public boolean underline;

  public boolean hasLetterSpacing;

  public float letterSpacing;

  /**
   * Paint stack in its document JSON form, as produced by PAGPaintStack.documentJson; empty by
   * default.
   */
  public String paintStackJson;

  public PAGTextLineStyle() {
    hasFont = false;
    fontFamily = "";
    fontStyle = "";
    fontScale = 0;
    hasBold = false;
    bold = false;
    hasItalic = false;
    italic = false;
    hasUnderline = false;
    underline = false;
    hasLetterSpacing = false;
    letterSpacing = 0;
    paintStackJson = "";
  }
}
