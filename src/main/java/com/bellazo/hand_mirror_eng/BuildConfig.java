package com.bellazo.hand_mirror_eng;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
