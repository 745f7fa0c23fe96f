package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseActivity1;

/**
 * The app's base activity; everything it needs comes from BaseActivity1.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseActivity1<DB> {
}
