package com.alvibex.whatsappgroup.utils;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import com.alvibex.whatsappgroup.AppTestBase;
import com.alvibex.whatsappgroup.datalayers.model.GroupDetail;
import com.alvibex.whatsappgroup.datalayers.retrofit.ApiInterface;
import com.alvibex.whatsappgroup.datalayers.retrofit.RetrofitProvider;
import com.alvibex.whatsappgroup.utils.view.CustomButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UtilsTest extends AppTestBase {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static String ago(long millis) {
        return TimeUtils.getDateTimeDifference(System.currentTimeMillis() - millis);
    }

    @Test
    public void timeDifferenceCountsMonthsOf28DaysAndPluralisesMinutes() {
        assertEquals("1 month ago", ago(30 * DAY));
        assertEquals("1 week ago", ago(7 * DAY + 1000));
        assertEquals("1 day ago", ago(DAY + 1000));
        assertEquals("1 min ago", ago(61 * 1000L));
        assertEquals("2 mins ago", ago(121 * 1000L));
        assertEquals("59 secs ago", ago(59 * 1000L + 100));
        assertEquals("0", ago(-DAY));
    }

    @Test
    public void datesFormatAndParseBack() {
        long day = TimeUtils.getDateInLong("05 March 2020");
        assertEquals("05 March 2020", TimeUtils.getDateInDayFormat(day));
        assertEquals(0, TimeUtils.getDateInLong("not a date"));
        assertEquals("01/01/1970 00:00", TimeUtils.getDateIn24HrsFormatInUTC(0));
    }

    @Test
    public void buttonTextHelpersSpanInclusiveRanges() {
        CustomButton button = new CustomButton(RuntimeEnvironment.getApplication());
        button.setTextSpannableSectionOfChars("abcdef", 2, 4, 7);
        Spanned text = (Spanned) button.getText();
        ForegroundColorSpan color = text.getSpans(0, 6, ForegroundColorSpan.class)[0];
        assertEquals(2, text.getSpanStart(color));
        assertEquals(5, text.getSpanEnd(color));

        button.setTextUnderlined("abcdef", 0, 1);
        text = (Spanned) button.getText();
        assertEquals(2, text.getSpanEnd(text.getSpans(0, 6, UnderlineSpan.class)[0]));

        button.setTextSpannableSingleChar("abc", 1, 7);
        text = (Spanned) button.getText();
        assertEquals(2, text.getSpanEnd(text.getSpans(0, 3, ForegroundColorSpan.class)[0]));

        button.setTextStriked();
        assertTrue((button.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
    }

    @Test
    public void everyRetrofitFactoryReachesTheGroupServer() throws Exception {
        Map<String, Object> query = Collections.singletonMap("catgry", "Nothing here");
        ApiInterface[] services = {RetrofitProvider.createAnalysisService(ApiInterface.class),
                RetrofitProvider.createAdService(ApiInterface.class),
                RetrofitProvider.createGroupRequest(ApiInterface.class),
                new RetrofitProvider().createService(ApiInterface.class)};
        for (ApiInterface service : services) {
            GroupDetail answer = service.getGroupData(query).execute().body();
            assertEquals("101", answer.getResponceCode());
        }
    }
}
