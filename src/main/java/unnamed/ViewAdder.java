/*
 * Adds a view to a parent at a given index with layout parameters.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewAdder {
  void addView(View view, int index, ViewGroup.LayoutParams layoutParams);
}
