/* Stand-in for the data-binding runtime's DataBinderMapper: the app's DataBinderMapperImpl maps layouts to bindings. */
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id of a root tag "layout/name_0", or 0. */
    public abstract int getLayoutId(String tag);
}
