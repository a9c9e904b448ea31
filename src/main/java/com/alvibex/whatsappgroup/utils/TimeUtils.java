/*
 * Converts between epoch milliseconds and date strings, and turns elapsed time into a short "ago"
 * label. Parsing and day formatting share the pattern "dd MMMM yyyy" in the default locale and
 * time zone, so one's output is the other's input, while the 24-hour formatter is pinned to UTC.
 * Parse and format failures are caught and give 0 or an empty string.
 */
package com.alvibex.whatsappgroup.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

  public static long getDateInLong(String date) {
      // Stays 0 when parsing fails, including null input, so callers cannot tell a failure from
      // the epoch.
      long millis = 0;
      // Month names follow the device locale, so the text must be in that locale's language to
      // parse.
      DateFormat df = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
      try {
          millis = df.parse(date).getTime();
      } catch (Exception e) {
          e.printStackTrace();
      }
      return millis;
  }

  public static String getDateInDayFormat(long millis) {
      String date = "";
      try {
          SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
          date = sdf.format(new Date(millis));
      } catch (Exception e) {
          e.printStackTrace();
      }
      return date;
  }

  public static String getDateIn24HrsFormatInUTC(long millis) {
      String date = "";
      try {
          SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
          // Formats in UTC, so the result does not shift with the device's time zone.
          sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
          date = sdf.format(new Date(millis));
      } catch (Exception e) {
          e.printStackTrace();
      }
      return date;
  }

  public static String getDateTimeDifference(long deliveryDate) {
      String diff = null;
      long diffTime = 0;
      long months = 0;
      long weeks = 0;
      long days = 0;
      long hours = 0;
      long minutes = 0;
      long seconds = 0;

        // Elapsed milliseconds up to now. A future deliveryDate makes every unit zero or negative,
        // so no branch matches and "0" is returned.
        diffTime = new Date().getTime() - deliveryDate;

        // a "month" is counted as 28 days
        months = diffTime / (28L * 24 * 60 * 60 * 1000);
        diffTime = diffTime % (28L * 24 * 60 * 60 * 1000);
        // Each step divides by a unit, then keeps the remainder for the next smaller unit. For
        // example, 30 days and 3 hours gives 1 month, leaving 2 days and 3 hours, so weeks is 0.
        weeks = diffTime / (7 * 24 * 60 * 60 * 1000);
        diffTime = diffTime % (7 * 24 * 60 * 60 * 1000);
        days = diffTime / (24 * 60 * 60 * 1000);
        diffTime = diffTime % (24 * 60 * 60 * 1000);
        hours = diffTime / (60 * 60 * 1000);
        diffTime = diffTime % (60 * 60 * 1000);
        minutes = diffTime / (60 * 1000);
        diffTime = diffTime % (60 * 1000);
        seconds = diffTime / (1000);

        // Only the largest non-zero unit and the unit just below it are shown. The 30-day example
        // becomes formatTime(1, 0, " month", " week"), which gives "1 month ago".
        if (months > 0) {
            diff = formatTime(months, weeks, " month", " week");
        } else if (weeks > 0) {
            diff = formatTime(weeks, days, " week", " day");
        } else if (days > 0) {
            diff = formatTime(days, hours, " day", " hour");
        } else if (hours > 0) {
            diff = formatTime(hours, minutes, " hour", " min");
        } else if (minutes > 0) {
            if (minutes == 1) {
                diff = minutes + " min ago";
            } else {
                diff = minutes + " mins ago";
            }
        } else if (seconds > 0) {
            diff = seconds + " secs ago";
        }
        // Also covers anything under one second.
        if (diff == null) {
            diff = "0";
        }
      return diff;
  }

  /**
   * The "s" suffix on both units depends only on primaryUnit, and secondUnit appears only when it
   * is above zero.
   */
  private static String formatTime(long primaryUnit, long secondUnit, String primaryUnitSingularName, String secondUnitSingularName) {
      String diff = null;
      if (primaryUnit == 1) {
          if (secondUnit > 0) {
              diff = primaryUnit + primaryUnitSingularName + " " + secondUnit + secondUnitSingularName + " ago";
          } else {
              diff = primaryUnit + primaryUnitSingularName + " ago";
          }
      } else {
          if (secondUnit > 0) {
              diff = primaryUnit + primaryUnitSingularName + "s " + secondUnit + secondUnitSingularName + "s  ago";
          } else {
              diff = primaryUnit + primaryUnitSingularName + "s  ago";
          }
      }
      return diff;

  }
}
