/*
 * Holds no members, and its private constructor blocks creating instances.
 */
package com.minolix.mp3.juice.downloader;

public final class R$anim {
  private R$anim() {
  }
}
