/*
 * Logging entry points with empty bodies, so every call at every level discards its tag and
 * message.
 */
package com.alvibex.whatsappgroup.utils.logger;

public class CustomLog {

  public static void info(String TAG, String message) {
  }

  public static void error(String TAG, String message) {
  }

  public static void error(String TAG, String message, Throwable e) {
  }

  public static void verbose(String TAG, Object message) {
  }

  public static void warning(String TAG, String s) {
  }

  public static void debug(String TAG, Object s) {
  }
}
