/*
 * Click listener bound to a DrariRiaFragment and a fixed index; each click passes a
 * DrariRiaAction, with a code picked from that index, to throttleClick on the fragment's main view
 * model.
 */
package drariria.callbacks;

import android.view.View;

import com.syneza.plantdetection.views.dashboard.drariRia.DrariRiaFragment;

public final class DiagnoseClickListener implements View.OnClickListener {
	public final int index;
	public final DrariRiaFragment fragment;

	public DiagnoseClickListener(DrariRiaFragment fragment, int index) {
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		int index = this.index;
		DrariRiaFragment fragment = this.fragment;
		// Each button index maps to a different action code for the view model
		switch (index) {
			// Index 0 gives code 4, indices 1 to 4 give codes 0 to 3 (one less than the index),
			// and any other index, negatives included, gives code 5.
			case 0: {
				int initialCount = DrariRiaFragment.initialCount;
				fragment.getMainViewModel().throttleClick(new DrariRiaAction(fragment, 4));
				return;
			}
			case 1: {
				fragment.getMainViewModel().throttleClick(new DrariRiaAction(fragment, 0));
				return;
			}
			case 2: {
				fragment.getMainViewModel().throttleClick(new DrariRiaAction(fragment, 1));
				return;
			}
			case 3: {
				fragment.getMainViewModel().throttleClick(new DrariRiaAction(fragment, 2));
				return;
			}
			case 4: {
				fragment.getMainViewModel().throttleClick(new DrariRiaAction(fragment, 3));
				return;
			}
			default: {
				fragment.getMainViewModel().throttleClick(new DrariRiaAction(fragment, 5));
				return;
			}
		}
	}
}
