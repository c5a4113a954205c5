/*
 * An event listener for an MBNewBottom sheet. The constructor leaves outer unassigned, and both
 * the action-item and the cancel callbacks have empty bodies.
 */
package teltania.options.conversation.popup;

import teltania.mbdialog.mbnewbottom.MBNewBottom;

    class MBPopupShowClosure implements MBNewBottom.OnEventListener {
        MBPopupShow outer;

        MBPopupShowClosure(MBPopupShow mBPopupShow) {
        }

        @Override
        public void onActionItemClick(MBNewBottom mBNewBottom, MBNewBottom.ActionItem actionItem, int i) {
        }

        @Override
        public void onCancelItemClick(MBNewBottom mBNewBottom) {
        }
    }
