/*
 * FrameLayout that, once setDelayedLayout(true) is called, follows each normal layout pass with a
 * LayoutRefreshTask posted 41 ms later, which requests another layout and a redraw.
 */
package referenceProject.manRobu.illinoisEqu;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DeferredLayoutFrame extends FrameLayout
{
	private boolean delayedLayout = false;
	
	public DeferredLayoutFrame(Context context)
	{
		super(context);
	}
	
	public void setDelayedLayout(boolean delay)
	{
		delayedLayout = delay;
	}	

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		
		if(delayedLayout)
		{
			// new Handler() binds to the calling thread's Looper, so the task runs on the thread
			// doing the layout; while the flag stays true, each refreshed layout posts another
			// task.
			Handler handler = new Handler();
			handler.postDelayed(new LayoutRefreshTask(this), 41);
		}
	}

	public DeferredLayoutFrame(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}	
}
