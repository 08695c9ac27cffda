/*
 * Tracks measure and placement bookkeeping for one layout node and keeps dependent counts
 * consistent up the tree. The four setters flip done/requested flags and adjust a count when a
 * flag pair moves between all-clear and any-set. The update methods pass a crossing of zero up to
 * the parent. onLayoutComplete picks flags from the node's current role, remeasureLookahead runs a
 * lookahead measure through the snapshot observer, and flushPlacement refreshes cached parent data
 * and asks the parent to remeasure.
 */
package unnamed;

public final class LayoutNodeLookaheadState {
	public final AccessibilityNode layoutNode;
	public NodeRole state;
	public boolean measurePending;
	public boolean remeasurePending;
	public boolean lookaheadPending;
	public LookaheadDelegateState lookaheadDelegate;
	public int measureCount;
	public boolean lookaheadMeasured;
	public boolean lookaheadRemeasured;
	public final MeasurePassTracker measurePassState;
	public int placeCount;

	/**
	 * The own contribution from the place flag pair, plus one for each direct child whose
	 * measureDependentCount is nonzero.
	 */
	public int measureDependentCount;
	public boolean measureDone;
	public boolean measureRequested;

	/**
	 * The own contribution from the measure flag pair, plus one for each direct child whose
	 * placeDependentCount is nonzero.
	 */
	public int placeDependentCount;
	public boolean placeDone;
	public boolean placeRequested;

	public final u39 getOuterCoordinator() {
		u39 coordinator = layoutNode.nodes.outerCoordinator;
		return coordinator;
	}

	public final void onLayoutComplete() {
		// The role is read from layoutNode.lookaheadState, not from this.state.
		NodeRole state2 = layoutNode.lookaheadState.state;
		NodeRole layout = NodeRole.LayingOut;
		if (state2 == layout || state2 == NodeRole.LookaheadLayingOut) {
			// In either layout role, a pending layout on measurePassState marks placement as
			// requested; otherwise placement is marked done.
			if (measurePassState.layoutPending) {
				setPlaceRequested(true);
			} else {
				setPlaceDone(true);
			}
		}
		if (state2 == NodeRole.LookaheadLayingOut) {
			LookaheadDelegateState lookaheadDelegate2 = this.lookaheadDelegate;
			// Only in the lookahead layout role: measure is marked done, unless a delegate exists
			// with relayoutPending still set, in which case it is marked requested.
			if (!(lookaheadDelegate2 != null && lookaheadDelegate2.relayoutPending)) {
				setMeasureDone(true);
			} else {
				setMeasureRequested(true);
			}
		}
	}

	public LayoutNodeLookaheadState(AccessibilityNode node) {
		this.layoutNode = node;
		this.state = NodeRole.Idle;
		this.measurePassState = new MeasurePassTracker(this);
	}

	public final void updateMeasureDependentCount(int count) {
		int previousCount = measureDependentCount;
		measureDependentCount = count;
		// Only a crossing of zero is reported upward: going from 0 to 2 adds one to the parent, 2
		// to 3 changes nothing, and 3 to 0 removes one. The parent may in turn cross zero and
		// report to its own parent.
		if ((previousCount == 0) != (count == 0)) {
			AccessibilityNode parent = layoutNode.getParent();
			LayoutNodeLookaheadState parentLookaheadState;
			if (parent != null) {
				parentLookaheadState = parent.lookaheadState;
			} else {
				parentLookaheadState = null;
			}
			if (parentLookaheadState != null) {
				int parentDependentCount = parentLookaheadState.measureDependentCount;
				if (count == 0) {
					parentLookaheadState.updateMeasureDependentCount(parentDependentCount - 1);
				} else {
					parentLookaheadState.updateMeasureDependentCount(parentDependentCount + 1);
				}
			}
		}
	}

	public final void updatePlaceDependentCount(int count) {
		int previousCount = placeDependentCount;
		placeDependentCount = count;
		if ((previousCount == 0) != (count == 0)) {
			AccessibilityNode parent = layoutNode.getParent();
			LayoutNodeLookaheadState parentLookaheadState;
			if (parent != null) {
				parentLookaheadState = parent.lookaheadState;
			} else {
				parentLookaheadState = null;
			}
			if (parentLookaheadState != null) {
				int parentDependentCount = parentLookaheadState.placeDependentCount;
				if (count == 0) {
					parentLookaheadState.updatePlaceDependentCount(parentDependentCount - 1);
				} else {
					parentLookaheadState.updatePlaceDependentCount(parentDependentCount + 1);
				}
			}
		}
	}

	public final void setPlaceDone(boolean done) {
		// The count rises when placeDone and placeRequested go from both false to one true, and
		// falls when both are false again. Setting done and then requested adds one only once.
		if (placeDone != done) {
			placeDone = done;
			if (done && !placeRequested) {
				updateMeasureDependentCount(measureDependentCount + 1);
			} else if (!done && !placeRequested) {
				updateMeasureDependentCount(measureDependentCount - 1);
			}
		}
	}

	public final void setPlaceRequested(boolean requested) {
		if (placeRequested != requested) {
			placeRequested = requested;
			if (requested && !placeDone) {
				updateMeasureDependentCount(measureDependentCount + 1);
			} else if (!requested && !placeDone) {
				updateMeasureDependentCount(measureDependentCount - 1);
			}
		}
	}

	public final void setMeasureDone(boolean done) {
		// Same pairing rule as the place setters, applied to measureDone and measureRequested and
		// to placeDependentCount.
		if (measureDone != done) {
			measureDone = done;
			if (done && !measureRequested) {
				updatePlaceDependentCount(placeDependentCount + 1);
			} else if (!done && !measureRequested) {
				updatePlaceDependentCount(placeDependentCount - 1);
			}
		}
	}

	public final void setMeasureRequested(boolean requested) {
		if (measureRequested != requested) {
			measureRequested = requested;
			if (requested && !measureDone) {
				updatePlaceDependentCount(placeDependentCount + 1);
			} else if (!requested && !measureDone) {
				updatePlaceDependentCount(placeDependentCount - 1);
			}
		}
	}

	public final void remeasureLookahead(long constraints) {
		// Does nothing without a lookahead delegate. All state changes go to the delegate's
		// lookaheadState.
		LookaheadDelegateState lookaheadDelegate2 = this.lookaheadDelegate;
		if (lookaheadDelegate2 != null) {
			NodeRole originalState = NodeRole.LookaheadMeasuring;
			LayoutNodeLookaheadState layoutNodeLookaheadState = lookaheadDelegate2.lookaheadState;
			// The role is LookaheadMeasuring while measureBlock runs and returns to Idle
			// afterwards. If measureBlock throws, the reset to Idle is skipped.
			layoutNodeLookaheadState.state = originalState;
			AccessibilityNode layoutNode = layoutNodeLookaheadState.layoutNode;
			layoutNodeLookaheadState.remeasurePending = false;
			lookaheadDelegate2.constraints = constraints;
			ConfigHolder3 snapshotObserver = LayoutNodeUtils.requireOwner(layoutNode).getSnapshotObserver();
			LayoutPassAction2 layoutPassAction2 = lookaheadDelegate2.measureBlock;
			StateActionFunction stateActionFunction = snapshotObserver.lookaheadMeasureCallback;
			snapshotObserver.stateObserver.observeReads(layoutNode, stateActionFunction, layoutPassAction2);
			layoutNodeLookaheadState.lookaheadMeasured = true;
			layoutNodeLookaheadState.lookaheadRemeasured = true;
			// A node that JwtUtils.isLeafNode rejects gets remeasureRequested; a node it accepts
			// gets both the lookahead remeasure and relayout requests instead.
			if (!JwtUtils.isLeafNode(layoutNode)) {
				layoutNodeLookaheadState.measurePassState.remeasureRequested = true;
			} else {
				MeasurePassTracker measurePassState2 = layoutNodeLookaheadState.measurePassState;
				measurePassState2.lookaheadRemeasureRequested = true;
				measurePassState2.lookaheadRelayoutRequested = true;
			}
			layoutNodeLookaheadState.state = NodeRole.Idle;
		}
	}

	public final void flushPlacement() {
		MeasurePassTracker nodeCoordinator = this.measurePassState;
		LayoutNodeLookaheadState layoutNodeLookaheadState = nodeCoordinator.lookaheadState;
		Object object = nodeCoordinator.parentData;
		AccessibilityNode layoutNode2 = this.layoutNode;
		// Parent data is refreshed only when marked dirty and when either the cached value or the
		// outer coordinator's k() is non-null. Each refresh asks the parent to remeasure.
		if (!(object == null && layoutNodeLookaheadState.getOuterCoordinator().k() == null) && nodeCoordinator.parentDataDirty) {
			nodeCoordinator.parentDataDirty = false;
			nodeCoordinator.parentData = layoutNodeLookaheadState.getOuterCoordinator().k();
			AccessibilityNode layoutNode = layoutNode2.getParent();
			if (layoutNode != null) {
				AccessibilityNode.requestRemeasure(layoutNode, false, 7);
			}
		}
		LookaheadDelegateState lookaheadDelegate2 = this.lookaheadDelegate;
		if (lookaheadDelegate2 != null) {
			LayoutNodeLookaheadState layoutNodeLookaheadState2 = lookaheadDelegate2.lookaheadState;
			// With no cached lookahead parent data and a null k(), the method returns early and
			// leaves parentDataDirty unchanged.
			if (lookaheadDelegate2.parentData == null) {
				LookaheadNodeDelegate lookaheadNodeDelegate = layoutNodeLookaheadState2.getOuterCoordinator().d1();
				if (lookaheadNodeDelegate.coordinator.k() == null) {
					return;
				}
			}
			if (lookaheadDelegate2.parentDataDirty) {
				lookaheadDelegate2.parentDataDirty = false;
				LookaheadNodeDelegate lookaheadNodeDelegate = layoutNodeLookaheadState2.getOuterCoordinator().d1();
				lookaheadDelegate2.parentData = lookaheadNodeDelegate.coordinator.k();
				// isLeafNode picks the parent request: requestRemeasure when true and
				// requestLookaheadRemeasure when false, both with the same arguments false and 7.
				if (JwtUtils.isLeafNode(layoutNode2)) {
					AccessibilityNode layoutNode3 = layoutNode2.getParent();
					if (layoutNode3 != null) {
						AccessibilityNode.requestRemeasure(layoutNode3, false, 7);
						return;
					}
				} else {
					AccessibilityNode layoutNode4 = layoutNode2.getParent();
					if (layoutNode4 != null) {
						AccessibilityNode.requestLookaheadRemeasure(layoutNode4, false, 7);
					}
				}
			}
		}
	}
}
