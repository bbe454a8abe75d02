package com.cyvalix.mobile.facilioutil;

public final class R {
  private R() {}
}
