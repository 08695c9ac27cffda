/*
 * A base ViewModel that keeps the Application passed to it, for subclasses to use.
 */
package unnamed;

import android.app.Application;
import androidx.lifecycle.ViewModel;

public abstract class BaseApplicationHolder extends ViewModel {

    //Field
    public final Application application;

    //Ctor
    public BaseApplicationHolder(Application application) {
        super();
        // getClass() throws NullPointerException on a null application before the field is
        // assigned.
        application.getClass();
        this.application = application;
    }
}
