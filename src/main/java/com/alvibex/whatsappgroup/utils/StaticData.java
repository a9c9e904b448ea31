/*
 * Shared string keys plus mutable screen dimensions that stay 0 until assigned; PopUtils reads
 * SCREEN_WIDTH to size the update dialog.
 */
package com.alvibex.whatsappgroup.utils;

public class StaticData {

  public static String LAUNCHED_FROM_NOTIF = "launchedFromNotif";
  public static String AD_FILE_NAME = "adDataFile";
  public static String APP_INSTALL_DETAIL_SENT = "appDataFileSent";
  public static String LAST_UPDATE_VERSION = "lastAppVersion";
  public static String DEVICE_UUID = "deviceUuid";
  public static int SCREEN_WIDTH;
  public static int SCREEN_HEIGHT;
}
