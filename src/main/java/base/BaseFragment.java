package base;

import sheetbase.SheetDialogFragment;

/**
 * Base of the bottom sheets of the service screens (cancel request, cancel detail, cancelled
 * service, report images): a SheetDialogFragment, shown with q(manager, tag).
 */
public class BaseFragment extends SheetDialogFragment {
}
