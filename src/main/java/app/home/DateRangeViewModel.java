/*
 * Holds state for a date-range screen: LiveData for loading, refreshing, a message and error
 * alerts, a MultiTypeAdapter that receives this model, and start and end dates as yyyy-MM-dd
 * strings. The constructor requires a stored user and seeds both dates before any caller can read
 * them.
 */
package app.home;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.adapter.MultiTypeAdapter;
import app.session.SessionStore;
import com.drarevio.user.model.ErrorAlert;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DateRangeViewModel extends AndroidViewModel {
    public final SessionStore session;
    public final MutableLiveData<Boolean> loading;
    public final MultiTypeAdapter dateListener;
    public final MutableLiveData<Boolean> refreshing;
    public final MutableLiveData<String> message;
    public final MutableLiveData<ErrorAlert> errorAlert;
    public String startDate;
    public String endDate;

    public DateRangeViewModel(Application application){
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        session = new SessionStore(11);
        loading = new MutableLiveData<>();
        refreshing = new MutableLiveData<>();
        message = new MutableLiveData<>();
        errorAlert = new MutableLiveData<>();
        // Throws NullPointerException when the session holds no user, so the model cannot be
        // created without one.
        Intrinsics.checkNotNull(session.getUser());
        dateListener = new MultiTypeAdapter(this, 14);
        startDate = "";
        endDate = "";
        // default range: from one month ago up to today
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "calender");
        String format=new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "date");
        // endDate is formatted before the calendar is shifted, because add below changes the same
        // Calendar instance in place.
        endDate = format;
        // Field 2 is Calendar.MONTH. A day that does not exist in the earlier month is clamped, so
        // the 31st steps back to the 30th when the prior month has 30 days.
        calendar.add(2, -1);
        format=new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "date");
        startDate = format;
    }
}
