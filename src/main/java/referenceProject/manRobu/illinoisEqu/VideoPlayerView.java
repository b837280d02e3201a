/*
 * Plays video from a URL or an app asset through a MediaPlayer drawn on this SurfaceView. Two
 * fields drive playback: currentState is what the player is doing, and targetState is what the
 * caller last asked for. setVideoURI or setVideoPath calls setVideoUri, which calls openVideo.
 * openVideo does nothing until surfaceHolder is set, then builds and prepares a player wired to
 * the helper listener objects. Size and position come from updateLayout, which turns the video
 * size and the box from setRequestedSize or setFullScreen into FrameLayout margins and a fixed
 * surface size; onMeasure reports that size.
 */
package referenceProject.manRobu.illinoisEqu;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import lanraRa.iteratorDiaPackage.cache.Logger;

import crypto.StringDecoder;

import java.io.IOException;
import java.util.Map;

public class VideoPlayerView extends SurfaceView implements MediaController.MediaPlayerControl
{
   /**
    * Prefix that setVideoURI strips from the start of a URL before deciding whether it names a
    * stream or an asset.
    */
   private static final String ASSET_URL_PREFIX;

   static
   {
      ASSET_URL_PREFIX = StringDecoder.decodeString(new byte[] {  }, new byte[] {  }, (byte) -7);
   }
   
   String TAG = VideoPlayerView.class.getSimpleName();
   
   /**
    * Holds one of the STATE_ constants below. isInPlaybackState reads it to decide whether player
    * calls are allowed.
    */
   int currentState = STATE_IDLE;
   static final private int STATE_ERROR = -1;
   static final private int STATE_IDLE = 0;
   static final private int STATE_PREPARING = 1;
   static final private int STATE_PREPARED = 2;
   static final private int STATE_PLAYING = 3;
   static final private int STATE_PAUSED = 4;
   static final private int STATE_COMPLETED = 5;
   
   int targetState = STATE_IDLE;
   
   SurfaceHolder surfaceHolder = null;
   MediaPlayer mediaPlayer = null;
   /**
    * -1 means the duration is not known yet. openVideo resets it to -1, and getDuration resets it
    * whenever the view is not in a playback state.
    */
   private int cachedDuration;
   int bufferPercent;
   
   int videoWidth = 0;
   int videoHeight = 0;
   /**
    * Milliseconds to seek to once playback is possible. seekTo sets it while the player is not
    * ready, and setVisibility sets it when the view is hidden while playing.
    */
   int seekWhenReady;

   protected breaForwardingInfi context = null;

   /**
    * updateLayout uses requestedWidth and requestedHeight as the left and top margins, and
    * measureWidth and measureHeight as the size of the box the video must fit.
    */
   protected int requestedWidth = 0;
   protected int requestedHeight = 0;
   protected int measureWidth = 0;
   protected int measureHeight = 0;
   protected int layoutX = 0;
   protected int layoutY = 0;
   protected int videoLayoutWidth = 0;
   protected int videoLayoutHeight = 0;
   protected boolean fullScreen = false;
   protected int fullScreenWidth = 0;
   protected int fullScreenHeight = 0;
   int playerId = 0;
   
   private Uri videoUri;
   /**
    * Set when the view is made INVISIBLE while playing, so the next visibility change back starts
    * playback again.
    */
   private boolean resumeAfterHidden = false;
   
   /**
    * Chooses the source in openVideo: assetPath when true, videoUri otherwise.
    */
   private boolean usingAssetFile = false;
   private String assetPath = null;
   
   private boolean keepAspectRatio = false;

   public VideoPlayerView(breaForwardingInfi context, int playerId)
   {
      super(context);
      this.playerId = playerId;
      this.context = context;
      initVideoView();
   }

   private void initVideoView()
   {
      this.videoWidth = 0;
      this.videoHeight = 0;
      getHolder().addCallback(this.surfaceCallback);
      // Push buffers are needed for MediaPlayer output on old platform versions; newer versions
      // ignore this setting.
      getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
      setFocusable(true);
      setFocusableInTouchMode(true);
      this.currentState = STATE_IDLE;
      this.targetState = STATE_IDLE;
   }

   /**
    * Resets and then releases the player; does nothing when there is none. openVideo passes false
    * so the caller's requested state survives a reopen.
    */
   final void releaseMediaPlayer(boolean clearTargetState)
   {
      if (this.mediaPlayer != null)
      {
         this.mediaPlayer.reset();
         this.mediaPlayer.release();
         this.mediaPlayer = null;
         this.currentState = STATE_IDLE;
         if (clearTargetState)
         {
            this.targetState = STATE_IDLE;
         }
      }
   }

   /**
    * Fits a desired size to a measure spec. For example, with a desired size of 800 and a spec
    * size of 600, AT_MOST gives 600, EXACTLY gives 600 and UNSPECIFIED gives 800.
    */
   public int resolveAdjustedSize(int desiredSize, int measureSpec)
   {
      int result = desiredSize;
      int specMode = MeasureSpec.getMode(measureSpec);
      int specSize = MeasureSpec.getSize(measureSpec);
      switch (specMode)
      {
      case MeasureSpec.UNSPECIFIED:
         result = desiredSize;
         break;
      case MeasureSpec.AT_MOST:
         result = Math.min(desiredSize, specSize);
         break;
      case MeasureSpec.EXACTLY:
         result = specSize;
         break;
      }
      return result;
   }

   /**
    * Clears the pending seek and the known video size, so layout falls back to the measure box
    * until the new video reports its size. It then opens the video and asks for a new layout and
    * redraw.
    */
   private void setVideoUri(Uri videoUri, Map<String, String> headers)
   {
      this.videoUri = videoUri;
      this.seekWhenReady = 0;
      this.videoWidth = 0;
      this.videoHeight = 0;
      openVideo();
      requestLayout();
      invalidate();
   }

   /**
    * The player must be created after both a surface and a source exist. Calls made earlier return
    * quietly, so the open has to be triggered again once both are present.
    */
   final void openVideo()
   {
      if (this.surfaceHolder == null)
      {
         return;
      }
      if (usingAssetFile)
      {
         if (assetPath == null)
         {
            return;
         }
      }
      else if (videoUri == null)
      {
         return;
      }

      // A broadcast with one string extra goes out before every open attempt that gets past the
      // checks above, even if the open later fails.
      Intent intent = new Intent(StringDecoder.decodeString(new byte[] {  }, new byte[] {  }, (byte) -7));
      intent.putExtra(StringDecoder.decodeText(new byte[] {  }, (byte) -7, new byte[] {  }), StringDecoder.decodeString(new byte[] {  }, new byte[] {  }, (byte) -7));
      context.sendBroadcast(intent);

      // release the old player but keep the target state
      releaseMediaPlayer(false);
      try
      {
         this.mediaPlayer = new MediaPlayer();

         this.mediaPlayer.setOnPreparedListener(preparedListener);
         this.mediaPlayer.setOnVideoSizeChangedListener(videoSizeChangedListener);
         this.mediaPlayer.setOnCompletionListener(completionListener);
         this.mediaPlayer.setOnErrorListener(internalErrorListener);
         this.mediaPlayer.setOnBufferingUpdateListener(bufferingListener);

         this.mediaPlayer.setDisplay(this.surfaceHolder);
         this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
         this.mediaPlayer.setScreenOnWhilePlaying(true);
         this.cachedDuration = -1;
         this.bufferPercent = 0;
         if (usingAssetFile)
         {
            // openFd can throw IOException, which the catch below handles. The finally closes the
            // descriptor whether or not setDataSource succeeds.
            AssetFileDescriptor afd = context.getAssets().openFd(assetPath);
            try
            {
               this.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }
            finally
            {
               afd.close();
            }
         }
         else
         {
            this.mediaPlayer.setDataSource(context, this.videoUri);
         }

         this.mediaPlayer.prepareAsync();
         // Preparation is asynchronous. isInPlaybackState excludes PREPARING, so start, pause and
         // seekTo only record requests until the state moves on.
         this.currentState = STATE_PREPARING;
      }
      catch (IOException ex)
      {
         // Both states become ERROR so later control calls are ignored. The error listener is then
         // invoked directly with MEDIA_ERROR_UNKNOWN, as if the player had reported the failure.
         Logger.logFatal(TAG, StringDecoder.decodeCode((byte) -7, new byte[] {  }, new byte[] {  }) + this.videoUri, ex);
         this.currentState = STATE_ERROR;
         this.targetState = STATE_ERROR;
         internalErrorListener.onError(this.mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
         return;
      }
      catch (IllegalArgumentException ex)
      {
         Logger.logFatal(TAG, StringDecoder.decodeCode((byte) -7, new byte[] {  }, new byte[] {  }) + this.videoUri, ex);
         this.currentState = STATE_ERROR;
         this.targetState = STATE_ERROR;
         internalErrorListener.onError(this.mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
         return;
      }
   }

   /**
    * Each helper listener receives this view and is attached to every new player in openVideo.
    */
   protected MediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener = new VideoSizeListener(this);


   MediaPlayer.OnPreparedListener preparedListener = new VideoPreparedListener(this);

   private MediaPlayer.OnCompletionListener completionListener = new CompletionHandler(this);


   private MediaPlayer.OnErrorListener internalErrorListener = new ErrorHandler(this);


   private MediaPlayer.OnBufferingUpdateListener bufferingListener = new BufferingHandler(this);


   /**
    * setPreparedListener and setErrorListener store these for the helper classes; nothing in this
    * class calls them. stateListener gets playerId plus 0 on start or resume, 1 on pause and 2 on
    * stop.
    */
   MediaPlayer.OnPreparedListener userPreparedListener;
   MediaPlayer.OnErrorListener userErrorListener;
   PositionListener stateListener;


   public void setErrorListener(MediaPlayer.OnErrorListener listener)
   {
      this.userErrorListener = listener;
   }

   public void setStateListener(PositionListener listener)
   {
      this.stateListener = listener;
   }

   public void setPreparedListener(MediaPlayer.OnPreparedListener listener)
   {
      this.userPreparedListener = listener;
   }

   /**
    * Acts only when the mode actually changes. A width or height of 0 keeps the previously stored
    * full-screen size.
    */
   public void setFullScreen(boolean fullScreen, int width, int height)
   {
      if (this.fullScreen != fullScreen)
      {
         this.fullScreen = fullScreen;
         if (width != 0 && height != 0)
         {
            this.fullScreenWidth = width;
            this.fullScreenHeight = height;
         }
         updateLayout();
      }
   }

   public void releasePlayer()
   {
      releaseMediaPlayer(false);
   }

   /**
    * Full screen places the video at the origin in the stored full-screen size; otherwise it uses
    * the saved offset and box.
    */
   public void updateLayout()
   {
      if (fullScreen)
      {
         updateLayout(0, 0, fullScreenWidth, fullScreenHeight);
      }
      else
      {
         updateLayout(requestedWidth, requestedHeight, measureWidth, measureHeight);
      }
   }

   /**
    * Requires mediaPlayer to exist; unlike the other getters, it does not check the playback state
    * first.
    */
   @Override
   public int getAudioSessionId()
   {
      return this.mediaPlayer.getAudioSessionId();
   }

   @Override
   public int getCurrentPosition()
   {
      if (isInPlaybackState())
      {
         return mediaPlayer.getCurrentPosition();
      }
      else
      {
         return 0;
      }
   }

   /**
    * Only positive durations are cached. A 0 or negative result from the player is asked for again
    * on the next call.
    */
   @Override
   public int getDuration()
   {
      if (isInPlaybackState())
      {
         if (this.cachedDuration > 0) 
         {
            return cachedDuration;
         }
         this.cachedDuration = mediaPlayer.getDuration();
         return this.cachedDuration;
      }
      else
      {
         this.cachedDuration = -1;
         return -1;
      }
   }

   public void setRequestedSize(int requestedWidth, int requestedHeight, int measuredWidth, int measuredHeight)
   {
      this.requestedWidth = requestedWidth;
      this.requestedHeight = requestedHeight;
      this.measureWidth = measuredWidth;
      this.measureHeight = measuredHeight;
      updateLayout(requestedWidth, requestedHeight, measuredWidth, measuredHeight);
   }

   @Override
   public boolean isPlaying()
   {
      return isInPlaybackState() && this.mediaPlayer.isPlaying();
   }

   /**
    * Only leaves PAUSED. Unlike start, it does not change targetState.
    */
   public void resume()
   {
      if (isInPlaybackState() && currentState == STATE_PAUSED)
      {
         mediaPlayer.start();
         this.currentState = STATE_PLAYING;
         if (this.stateListener != null)
         {
            this.stateListener.onPositionChanged(playerId, 0);
         }
      }
   }

   public void setKeepAspectRatio(boolean keepAspectRatio)
   {
      this.keepAspectRatio = keepAspectRatio;
      updateLayout();
   }

   public void setVideoPath(String url)
   {
      this.usingAssetFile = false;
      this.setVideoUri(Uri.parse(url), null);
   }

   /**
    * Calls stop before release, unlike releaseMediaPlayer, which calls reset. It always clears
    * both states to IDLE.
    */
   public void stopAndRelease()
   {
      if (this.mediaPlayer != null)
      {
         this.mediaPlayer.stop();
         this.mediaPlayer.release();
         this.mediaPlayer = null;
         this.currentState = STATE_IDLE;
         this.targetState = STATE_IDLE;
      }
   }

   /**
    * Ignores the parent's measure specs. It reports the fitted layout size once the video size is
    * known, and the measure box before that.
    */
   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
   {
      if (videoWidth != 0 && videoHeight != 0)
      {
         setMeasuredDimension(videoLayoutWidth, videoLayoutHeight);
      }
      else
      {
         setMeasuredDimension(measureWidth, measureHeight);
      }
   }

   SurfaceHolder.Callback surfaceCallback = new VideoSurfaceCallback(this);


   @Override
   public boolean onTouchEvent(MotionEvent event)
   {
      // ACTION_MASK strips the pointer index, so any finger lifting toggles between pause and
      // resume. Returning true for every event, including ACTION_DOWN, keeps the following
      // ACTION_UP coming to this view.
      if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP)
      {
         if (isPlaying())
         {
            pause();
         }
         else if (currentState == STATE_PAUSED)
         {
            resume();
         }
      }
      return true;
   }

   @Override
   public boolean canPause()
   {
      return true;
   }

   @Override
   public boolean canSeekBackward()
   {
      return true;
   }

   @Override
   public boolean canSeekForward()
   {
      return true;
   }

   @Override
   public void pause()
   {
      if (isInPlaybackState())
      {
         if (this.mediaPlayer.isPlaying())
         {
            this.mediaPlayer.pause();
            this.currentState = STATE_PAUSED;
            if (this.stateListener != null)
            {
               this.stateListener.onPositionChanged(playerId, 1);
            }
         }
      }
      // Records the pause request even when nothing is playing yet.
      this.targetState = STATE_PAUSED;
   }

   /**
    * Seeks to 0 and plays from there, without notifying stateListener.
    */
   public void restart()
   {
      if (isInPlaybackState())
      {
         this.mediaPlayer.seekTo(0);
         this.mediaPlayer.start();
         this.currentState = STATE_PLAYING;
         this.targetState = STATE_PLAYING;
      }
   }

   /**
    * Seeks now when the player is ready; otherwise it stores the position in seekWhenReady.
    */
   @Override
   public void seekTo(int msec)
   {
      if (isInPlaybackState())
      {
         this.mediaPlayer.seekTo(msec);
         this.seekWhenReady = 0;
      }
      else
      {
         this.seekWhenReady = msec;
      }
   }

   /**
    * Only INVISIBLE records whether the video was playing. VISIBLE and GONE both take the other
    * branch and call start if playback had been recorded.
    */
   @Override
   public void setVisibility(int visibility)
   {
      if (visibility == View.INVISIBLE)
      {
         this.resumeAfterHidden = isPlaying();
         if (this.resumeAfterHidden)
         {
            this.seekWhenReady = getCurrentPosition();
         }
      }
      else
      {
         if (this.resumeAfterHidden)
         {
            start();
            this.resumeAfterHidden = false;
         }
      }
      super.setVisibility(visibility);
   }

   /**
    * Acts only while the video is actually playing. Afterwards mediaPlayer is null, so playback
    * needs a new openVideo.
    */
   public void stopAndNotify()
   {
      if (isInPlaybackState())
      {
         if (this.mediaPlayer.isPlaying())
         {
            stopAndRelease();
            if (this.stateListener != null)
            {
               this.stateListener.onPositionChanged(playerId, 2);
            }
         }
      }
   }

   @Override
   public void start()
   {
      if (isInPlaybackState())
      {
         this.mediaPlayer.start();
         this.currentState = STATE_PLAYING;
         if (this.stateListener != null)
         {
            this.stateListener.onPositionChanged(playerId, 0);
         }
      }
      this.targetState = STATE_PLAYING;
   }

   /**
    * True only with a player in PREPARED, PLAYING, PAUSED or COMPLETED.
    */
   public boolean isInPlaybackState()
   {
      boolean result = false;
      if (this.mediaPlayer != null && this.currentState != STATE_ERROR && this.currentState != STATE_IDLE && this.currentState != STATE_PREPARING)
      {
         result = true;
      }
      return result;
   }

   /**
    * After the prefix is stripped, URLs beginning with the second fixed string are played as a
    * URI. Anything else is used as a path inside the app's assets, though videoUri is still set
    * from it.
    */
   public void setVideoURI(String url)
   {
      String prefix = ASSET_URL_PREFIX;
      if (url.startsWith(prefix))
      {
         url = url.substring(prefix.length());
      }

      if (url.startsWith(StringDecoder.decodeString(new byte[] {  }, new byte[] {  }, (byte) -7)))
      {
         this.usingAssetFile = false;
         this.setVideoUri(Uri.parse(url), null);
      }
      else
      {
         this.assetPath = url;
         this.usingAssetFile = true;
         this.setVideoUri(Uri.parse(url), null);
      }
   }

   /**
    * Reports 0 when there is no player, even if an older buffer value is still stored.
    */
   @Override
   public int getBufferPercentage()
   {
      if (this.mediaPlayer != null)
      {
         return this.bufferPercent;
      }
      return 0;

   }

   /**
    * Fits the video into the box given by the offset and size. Example with keepAspectRatio: a
    * 1920x1080 video in an 800x600 box at (10,20). Since 1920*600=1,152,000 is more than
    * 800*1080=864,000, width limits the fit: 800 wide and 800*1080/1920=450 high. Then
    * layoutX=10+0=10 and layoutY=20+(600-450)/2=95.
    */
   public void updateLayout(int requestedWidth, int requestedHeight, int measuredWidth, int measuredHeight)
   {
      // Until the player reports a size, the box is used unchanged.
      if (this.videoWidth == 0 || this.videoHeight == 0)
      {
         layoutX = requestedWidth;
         layoutY = requestedHeight;
         videoLayoutWidth = measuredWidth;
         videoLayoutHeight = measuredHeight;
      }
      else
      {
         if (measuredWidth != 0 && measuredHeight != 0)
         {
            if (this.keepAspectRatio)
            {
               if (this.videoWidth * measuredHeight > measuredWidth * this.videoHeight)
               {
                  videoLayoutWidth = measuredWidth;
                  videoLayoutHeight = measuredWidth * this.videoHeight / this.videoWidth;
               }
               else
               {
                  videoLayoutWidth = measuredHeight * this.videoWidth / this.videoHeight;
                  videoLayoutHeight = measuredHeight;
               }

               layoutX = requestedWidth + ((measuredWidth - videoLayoutWidth) / 2);
               layoutY = requestedHeight + ((measuredHeight - videoLayoutHeight) / 2);
            }
            else
            {
               layoutX = requestedWidth;
               layoutY = requestedHeight;
               videoLayoutWidth = measuredWidth;
               videoLayoutHeight = measuredHeight;
            }
         }
         else
         {
            // With a zero box, the video keeps its own size at the given offset.
            layoutX = requestedWidth;
            layoutY = requestedHeight;
            videoLayoutWidth = this.videoWidth;
            videoLayoutHeight = this.videoHeight;
         }
      }

      // Fixes the surface buffer to the computed size. The margins are FrameLayout parameters with
      // TOP|LEFT gravity, so they position the view only inside a FrameLayout parent.
      getHolder().setFixedSize(videoLayoutWidth, videoLayoutHeight);

      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      params.leftMargin = layoutX;
      params.topMargin = layoutY;
      params.gravity=Gravity.TOP | Gravity.LEFT;
      setLayoutParams(params);

   }
}
