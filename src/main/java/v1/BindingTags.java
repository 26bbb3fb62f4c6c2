package v1;

/**
 * The view-tag key under which a bound edit field keeps its current text watcher, so that a
 * rebind swaps the watcher instead of adding a second one (the id EditTextBindingImpl uses).
 */
public final class BindingTags {
    public static final int tagId = 2131231360;

    private BindingTags() {
    }
}
