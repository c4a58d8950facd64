package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

/** Stand-in for the compat theme wrapper that Glide names (the appcompat AAR is not used): the framework's wrapper. */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {

    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, 0);
        getTheme().setTo(theme);
    }
}
