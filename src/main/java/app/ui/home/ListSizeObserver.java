/*
 * Shared observer on the main view model's listLive: casts each value to ArrayList and reads its
 * size when it is non-null, changing nothing.
 */
package app.ui.home;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class ListSizeObserver implements Observer
{
    public static final ListSizeObserver INSTANCE = new ListSizeObserver();

    @Override
    public final void onChanged(Object value)
    {
        ArrayList arrayList = (ArrayList) value;
        if (arrayList != null)
        {
            arrayList.size();
        }
    }
}
