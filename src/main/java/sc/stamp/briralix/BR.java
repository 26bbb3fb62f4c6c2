package sc.stamp.briralix;

/**
 * The bindable variable ids of the app's layouts, as the bindings notify them
 * (notifyPropertyChanged(n)); 0 stands for every property at once. Some ids carry several
 * variable names, one per layout, as the bindings use them.
 */
public class BR {
    public static final int _all = 0;
    public static final int prireLio = 2;
    public static final int elevation = 3;
    public static final int category = 4;
    public static final int favorite = 5;
    public static final int text = 6;
    public static final int model = 7;
    public static final int item = 7;
    public static final int visible = 9;
    public static final int bottomMargin = 10;
    public static final int topMargin = 11;
    public static final int title = 12;
    public static final int product = 14;
    public static final int shop = 15;
    public static final int bannerAttributes = 16;
    public static final int listener = 17;
    public static final int viewModel = 17;
    public static final int handler = 18;
}
