package adapter;

/** The bindings' text setter under the package these bindings import; see {@link app.adapter.TextBindingAdapter}. */
public class TextBindingAdapter extends app.adapter.TextBindingAdapter {
}
