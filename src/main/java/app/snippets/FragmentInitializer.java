/*
 * Shared no-op update callback given to the fragment host; it accepts the created fragment and
 * changes nothing on it.
 */
package app.snippets;

import androidx.fragment.app.Fragment;

import app.coroutines.Unit;

import functions.Action1;

import kotlin.jvm.internal.Lambda;

public final class FragmentInitializer extends Lambda implements Action1 {
	public static final FragmentInitializer INSTANCE = new FragmentInitializer();

	public FragmentInitializer() {
		super(1);
	}

	public final void acceptFragment(Fragment fragment) {
	}

	@Override
	public Object invoke(Object fragment) {
		acceptFragment((Fragment) fragment);
		return Unit.INSTANCE;
	}
}
