/*
 * Abstract data binding for a plant info row that shows an image, a common name and a scientific
 * name; a subclass supplies the three views and binds the three matching string values.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class PlantInfoBinding4 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView plantImage;

    public final TextView nameText;

    public final TextView scientificText;

    public String imageUrl;

    public String commonName;

    public String scientificName;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlantInfoBinding4(Object obj, View view, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.plantImage = imageView;
        this.nameText = textView;
        this.scientificText = textView2;
    }
}
