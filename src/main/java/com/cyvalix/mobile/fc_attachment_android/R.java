package com.cyvalix.mobile.fc_attachment_android;

public final class R {
  private R() {}
}
