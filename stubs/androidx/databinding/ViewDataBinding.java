// Stand-in for androidx.databinding.ViewDataBinding: keeps the root view and finds the bound views
// under it by id.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Marks the root with this binding, so DataBindingUtil.bind(root) finds it again. */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /** There is no frame scheduler here: pending bindings run at once. */
    protected void requestRebind() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Slot 0 is the root; slot n is the view under the root whose id maps to n. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          Object includes, SparseIntArray viewsWithIds) {
        // The includes argument is ignored, so included layouts get no binding of their own,
        // unlike androidx.
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapViews(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapViews(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                int index = viewsWithIds == null || child.getId() == View.NO_ID ? -1 : viewsWithIds.get(child.getId(), -1);
                if (index > 0 && index < bindings.length && bindings[index] == null) {
                    bindings[index] = child;
                }
                mapViews(child, bindings, viewsWithIds);
            }
        }
    }
}
