/*
 * BbpsViewModel subclass that also keeps the Application it was built with in a public field.
 */
package app.bbps;

import android.app.Application;

public final class AppViewModel extends BbpsViewModel {
    public AppViewModel(Application application) {
        super(application);
        this.application = application;
    }
    
    public final Application application;
}
