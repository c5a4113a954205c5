/*
 * A Runnable with an MBPopupShowClosure6 reference and a result string, neither assigned; run does
 * nothing.
 */
package teltania.options.conversation.popup;

    class MBPopupShowClosure6x1 implements Runnable {
        MBPopupShowClosure6 outer;
        String resultado;

        MBPopupShowClosure6x1(MBPopupShowClosure6 requestTask, String pResultado) {
        }

        @Override
        public void run() {
        }
    }
