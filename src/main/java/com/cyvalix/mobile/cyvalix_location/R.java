package com.cyvalix.mobile.cyvalix_location;

public final class R {
  private R() {}
}
