package base;

import android.app.Fragment;

/** The app's base for its framework fragments; a host Activity adds a subclass through its FragmentManager. */
public abstract class BaseFragment extends Fragment {
}
