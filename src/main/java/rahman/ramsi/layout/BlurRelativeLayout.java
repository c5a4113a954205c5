/*
 * Shows the centre of the system wallpaper as this layout's background and fades in a blurred copy
 * on top of it. An invisible overlay child is added at construction. Each attach to a window
 * starts a fresh worker thread, and detaching interrupts it. The worker waits for the overlay to
 * have a size, crops and blurs the wallpaper, then posts backgrounds and alpha steps to a Handler.
 * The Handler applies them on the thread that built the view. The worker's bitmaps are guarded by
 * its own monitor, which both run and interrupt take.
 */
package rahman.ramsi.layout;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import rahman.ramsi.NgeBlur;

public class BlurRelativeLayout extends RelativeLayout {
	private View overlay;
	private Context mContext;
	private blurThread mBlurThread;
	private AttributeSet attrs;
	
	public BlurRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        this.attrs = attrs;
        setup();
    }

    public BlurRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        this.attrs = attrs;
        setup();
    }
    
    public BlurRelativeLayout(Context context) {
        super(context);
        mContext = context;
        setup();
    }
    private void setup(){
    	// The overlay gets the same XML attributes as this layout (null from the one-argument
    	// constructor) and starts fully transparent, so nothing shows until the fade messages
    	// arrive.
    	overlay = new View(mContext, attrs);
    	overlay.setAlpha(0f);
        addView(overlay);
        
        // Only created here; onAttachedToWindow replaces it with a started thread.
        mBlurThread = new blurThread();
    }
    
    @Override
    protected void onDetachedFromWindow() {
    	super.onDetachedFromWindow();
    	if(mBlurThread!=null && mBlurThread.isAlive()){
    		mBlurThread.interrupt();
    	}
    }
    
    @Override
    protected void onAttachedToWindow() {
    	super.onAttachedToWindow();
    	// Stops any earlier worker and frees its bitmaps before a new one starts, so re-attaching
    	// never leaves two workers posting.
    	if(mBlurThread!=null && mBlurThread.isAlive()){
    		mBlurThread.interrupt();
    	}
    	mBlurThread = new blurThread();
    	mBlurThread.start();
    }
    
    class blurThread extends Thread{
		private Bitmap wallpaper;
		private Bitmap croppedBitmap;
		private Bitmap blurredBitmap;
		
		@Override
		public void run() {
			int w = 0, h = 0;
			// Wait until the overlay has been laid out
        	while (w<1 || h<1){ 
        		w = overlay.getWidth();
        		h = overlay.getHeight();
        	}
        	synchronized (this) {
        	WallpaperManager mWallpaperManager = WallpaperManager.getInstance(mContext);
            wallpaper = ((BitmapDrawable)mWallpaperManager.getDrawable()).getBitmap();
            // Centres the crop: a 1080-wide wallpaper and a 400-wide overlay give x = 340.
            int x = (wallpaper.getWidth() - w) / 2;
            int y = (wallpaper.getHeight() - h) / 2;
            croppedBitmap = Bitmap.createBitmap(wallpaper, x, y, w, h);
            
            // The sharp crop is posted before the blur runs, so it shows while blurring is still
            // in progress.
            mHandler.obtainMessage(BlurUpdateHandler.BG, new BitmapDrawable(croppedBitmap)).sendToTarget();
            
            // Blurs a half-scale copy; as a background it is stretched back to the overlay's
            // bounds.
            blurredBitmap = NgeBlur.doBlur(NgeBlur.resizeBmp(croppedBitmap, 0.5f));
            
            mHandler.obtainMessage(BlurUpdateHandler.OVERLAYBG, new BitmapDrawable(blurredBitmap)).sendToTarget();
        	}
            for (int i=1; i<=12; i++){
            	mHandler.obtainMessage(BlurUpdateHandler.OVERLAYALPHA,i,0).sendToTarget();
            	try {
						Thread.sleep(40);
					} catch (InterruptedException e) {
					}
            }
		}
		@Override
		public void interrupt() {
			// Shares the monitor with run's block, so bitmaps are not recycled while they are
			// being cropped or blurred.
			synchronized (this) {
			if (croppedBitmap!=null && !croppedBitmap.isRecycled()){
			    croppedBitmap.recycle();
			    croppedBitmap = null;
			} 
			if (blurredBitmap!=null && !blurredBitmap.isRecycled()){
				blurredBitmap.recycle();
				blurredBitmap = null;
			}
			if (wallpaper!=null && !wallpaper.isRecycled()){
				wallpaper.recycle();
				wallpaper = null;
			}
			}
			super.interrupt();
		}
	}

    Handler mHandler = new BlurUpdateHandler();
    

	class BlurUpdateHandler extends Handler {
		public static final int BG = 1;
		public static final int OVERLAYBG = 2;
		public static final int OVERLAYALPHA = 3;

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case BG:
				setBackground((Drawable) msg.obj);
				break;
			case OVERLAYBG:
				overlay.setBackgroundDrawable((Drawable) msg.obj);
				break;
			case OVERLAYALPHA:
				// Fade-in curve over 12 steps, reaching full opacity at step 12
				float a = msg.arg1;
				// Computes a - a²/144 … (equivalently a/6 - a²/144): step 1 gives about 0.16, step
				// 6 gives 0.75 and step 12 gives exactly 1, an ease-out curve.
				overlay.setAlpha(-((a * a) / 144) + a / 6f);
				break;
			}
		}
	}
    

}
