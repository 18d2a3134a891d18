/*
 * Static binding adapters that layout attributes call while binding. They set typefaces,
 * selection, category icons, drawables and formatted times on views.
 */
package com.melrolix.mine.app.tally.databinding;

import android.databinding.BindingAdapter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrolix.mine.common.Font;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/** Binding adapters the layouts of the tally module use. */
public class CommonBindAdapter {
    /**
     * Filled lazily by setTypeFace. Each font's asset is loaded once, and the cache then lasts for
     * the life of the process.
     */
    private static final Map<Font, Typeface> TYPEFACES = new EnumMap<>(Font.class);

    @BindingAdapter("typeface")
    public static void setTypeFace(TextView view, Font font) {
        // A cache miss loads the typeface from the font's asset path and stores it, so later views
        // reuse the same Typeface.
        Typeface typeface = TYPEFACES.get(font);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(view.getContext().getAssets(), font.getPath());
            TYPEFACES.put(font, typeface);
        }
        view.setTypeface(typeface);
    }

    @BindingAdapter("select")
    public static void setViewSelect(View view, boolean select) {
        view.setSelected(select);
    }

    /** Shows the drawable whose name is the category's icon name. */
    @BindingAdapter("categoryIcon")
    public static void setCategoryIcon(ImageView view, String iconName) {
        // getIdentifier returns 0 when the package has no drawable of that name. A null name is
        // also treated as 0.
        int id = iconName == null ? 0
                : view.getResources().getIdentifier(iconName, "drawable", view.getContext().getPackageName());
        if (id == 0) {
            // An unknown or null icon name clears the image instead of leaving whatever the view
            // showed before.
            view.setImageDrawable(null);
        } else {
            view.setImageResource(id);
        }
    }

    @BindingAdapter("drawable")
    public static void setImageViewDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @BindingAdapter("displayTime")
    public static void setDisplayTimeText(TextView view, long time) {
        // Uses the device locale and time zone, and creates a new formatter on each call.
        view.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time)));
    }
}
