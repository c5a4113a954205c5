package teltania.options.conversation;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

    public class DoubleTapListener implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
        public Context context;
        public Object viewF;
        private GestureDetector gestureDetector;

        public DoubleTapListener(Context context, Object pViewF) {
        }

         public boolean onTouchEvent(MotionEvent event) {
             return false;
         }

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            return false;
        }
    }
