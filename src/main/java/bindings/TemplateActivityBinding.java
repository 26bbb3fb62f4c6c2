package bindings;

import android.view.View;

import databinding.ActivityTemplateBinding;

/**
 * The binding that DataBinderMapperImpl creates for template_activity; the same class as the one
 * TemplateActivity inflates.
 */
public final class TemplateActivityBinding extends ActivityTemplateBinding {
    public TemplateActivityBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
