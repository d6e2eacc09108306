package cn.telveza.lcpay.view;

/**
 * SwipeListView setListener Callback class
 */
public interface SwipeListViewListener {
	/**
	 * Called when open animation finishes
	 * 
	 * @param position
	 *            Position of the item
	 * @param toRight
	 *            If the item is opened to right
	 */
	void onOpened(int position, boolean toRight);

	/**
	 * Called when close animation finishes
	 * 
	 * @param position
	 *            Position of the item
	 * @param fromRight
	 *            If the item is opened to right
	 */
	void onClosed(int position, boolean fromRight);

	/**
	 * Called when the user clicks on the front view
	 * 
	 * @param position
	 *            Position of the item
	 */
	void onClickFrontView(int position);

	/**
	 * Called when the user clicks on the back view
	 * 
	 * @param position
	 *            Position of the item
	 */
	void onClickBackView(int position);

	/**
	 * Called when open animation starts
	 * 
	 * @param position
	 *            Position of the item
	 * @param action
	 *            Current action
	 * @param right
	 *            To right
	 */
	void onStartOpen(int position, int action, boolean right);

	/**
	 * Called when close animation starts
	 * 
	 * @param position
	 *            Position of the item
	 * @param right
	 *            Open to right
	 */
	void onStartClose(int position, boolean right);

	/**
	 * Called when items are dismissed
	 * 
	 * @param reverseSortedPositions
	 *            All dismissed items positions
	 */
	void onDismiss(int[] reverseSortedPositions);

	/**
	 * Called when the user is moving the item
	 * 
	 * @param position
	 *            Position of the item
	 * @param x
	 *            The current amount moved to the left. Negative values means
	 *            that move to right
	 */
	void onMove(int position, float x);

	/**
	 * Notifies that the list contents have changed.
	 */
	void onListChanged();

	/**
	 * Notifies that the list has reached its last item.
	 */
	void onLastListItem();

	/**
	 * Notifies that the list has reached its first item.
	 */
	void onFirstListItem();

	/**
	 * Start choice state
	 */
	void onChoiceStarted();

	/**
	 * End choice state
	 */
	void onChoiceEnded();

	/**
	 * Called when the user change a item to selected
	 * 
	 * @param position
	 *            Position of the item
	 * @param selected
	 *            If the item is selected or not
	 */
	void onChoiceChanged(int position, boolean selected);

	/**
	 * Called when change the swipe mode
	 * 
	 * @param selectedCount
	 *            Selected count
	 */
	int onChangeSwipeMode(int selectedCount);
}
