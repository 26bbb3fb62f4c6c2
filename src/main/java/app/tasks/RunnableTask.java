package app.tasks;

import checks.Preconditions;

import functions.Action;

/**
 * Runnable whose kind selects the work: kind 0 invokes an action, any other kind calls g() on a time picker helper.
 */
public final class RunnableTask implements Runnable
{

    public final Object target;

    public final int kind;

    public RunnableTask(int i, Object obj)
    {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run()
    {
        // Any non-zero kind takes the default branch, so the target must then be a c_2.
        switch (this.kind)
        {
            case 0:

                Action action;

                action = (Action) this.target;
                // Kind 0 requires a non-null Action target.
                Preconditions.checkParameterNotNull(action, "$tmp0");
                action.invoke();

                break;
            default:
                com.google.android.material.timepicker.c_2 helper = (com.google.android.material.timepicker.c_2) this.target;
                helper.g();
        }
    }
}
