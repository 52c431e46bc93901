/*
 * Runs one of two actions on a StateController, chosen by the mode byte. Mode 0 forwards an
 * EffectA or EffectB to the owner only when its id matches the owner's current state id. Any other
 * mode dispatches EffectC and ignores the item.
 */
package unnamed;

public final class CheckAction implements ActionDispatcher{
        public final byte mode;
		
		public final StateController owner;
		
		public CheckAction(StateController owner, byte mode) {
			this.mode = mode;
			this.owner = owner;
		}

        @Override
        public final Object run(Object item, Resumption continuation) {
            byte mode = this.mode;
			NoResult unit = NoResult.INSTANCE;
			StateController owner = this.owner;
			switch (mode) {
				case 0:
				Effect effect = (Effect) item;
				StateSnapshot expectedState = owner.state;
				if (effect instanceof EffectA) {
					if (!((EffectA) effect).id.equals(expectedState.id)) {
						// If illegalState returns, the method returns null instead of NoResult.
						ContinuationErrors.illegalState("Check failed.");
						unit = null;
						break;
					}
					owner.dispatch(effect);
				} else {
					// Effects of any other type are dropped without dispatch, and the unit result
					// is still returned.
					if (!(effect instanceof EffectB)) {
						break;
					}
					if (!RuntimeChecks.areEqual(((EffectB) effect).id, expectedState.id)) {
						ContinuationErrors.illegalState("Check failed.");
						unit = null;
						break;
					}

					owner.dispatch(effect);
				}
				break;
				default:
					// A non-null item that is not a NoResult throws ClassCastException.
					NoResult signal = (NoResult) item;
					int revision = StateController.REVISION;
					owner.dispatch(EffectC.INSTANCE);
					break;

			}
			return unit;
        }
    }
