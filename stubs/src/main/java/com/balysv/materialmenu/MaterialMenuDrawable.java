// Stand-in for material-menu (com.balysv.materialmenu), because that library is not served by any
// registry. Only the icon state type is here.
package com.balysv.materialmenu;

public final class MaterialMenuDrawable {

  /**
   * This class can't be created here, unlike the library, where MaterialMenuDrawable is a drawable
   * that apps construct themselves.
   */
  private MaterialMenuDrawable() {}

  public enum IconState {
    BURGER,
    ARROW,
    X,
    CHECK
  }
}
