/*
 * Plays a fixed set of bundled raw audio tracks one at a time, with previous, next and play/pause
 * controls, a seek bar and time labels refreshed every 100 ms, and a matching bundled image behind
 * each track. currentIndex is the shared cursor into three parallel arrays (ringtoneResIds,
 * ringtoneNames, wallpaperIds), and the navigation listeners, the completion callback, the save
 * methods and setWallpaper all read it. saveAsRingtone, saveAsAlarm and saveAsNotification copy
 * the current track to external storage and make it the default sound of that kind; pickContact
 * followed by onActivityResult does the same for one contact. A phone-state listener pauses
 * playback during calls and resumes it afterwards, and leaving the screen shows an interstitial ad
 * when one is loaded.
 */
package com.galrirex.shivaringtonesnew;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("deprecation")
public class MPA extends Activity implements MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {

	/**
	 * Tapping this image runs ExitListener.
	 */
	private ImageView bannerImage;
	private String fileName;
	private ImageButton nextButton;
	private TelephonyManager telephonyManager;
	/**
	 * Filled in by setWallpaper and kept at 0 until it has measured the display; screenWidth works
	 * the same way.
	 */
	private int screenHeight = 0;
	private ImageButton playButton;
	private SeekBar seekBar;
	private String folderPath;

	/**
	 * Index into ringtoneResIds, ringtoneNames and wallpaperIds. onCreate seeds it from
	 * MA.selectedIndex, and PrevListener and NextListener change it.
	 */
	int currentIndex = 0;
	/**
	 * Static, so every instance of this activity shares it. It holds the playback the user wants:
	 * playTrack and the play tap set it true, and the pause tap and stops set it false.
	 * CallStateListener reads it to decide whether to resume after a call.
	 */
	private static boolean playing;
	private MediaPlayer mediaPlayer;
	private ImageButton prevButton;
	/**
	 * The most recent dialog built by buildTouchDialog, kept so that onActivityResult can dismiss
	 * it after a contact's ringtone is assigned.
	 */
	Dialog dialog;
	private MediaMath timeFormatter;
	private ImageView wallpaperImage;
	private int screenWidth = 0;
	private TextView totalTimeView;
	private TextView currentTimeView;
	/**
	 * Tapping this image opens the action dialog through ShowTouchDialogListener.
	 */
	private ImageView interstitialImage;
	/**
	 * Created during construction, so it posts to the thread that builds the activity, and
	 * progressUpdater runs there.
	 */
	private Handler handler = new Handler();
	
	private TextView songTitleView;
	private Runnable progressUpdater = new ProgressRunnable();
	private PhoneStateListener phoneStateListener = new CallStateListener();
	private com.facebook.ads.InterstitialAd interstitialAd;
	/**
	 * Holds 21 entries, the same count as ringtoneResIds and ringtoneNames, so one index picks a
	 * track, its title and its background image.
	 */
	private int[] wallpaperIds = {R.drawable.wall02, R.drawable.wall03, R.drawable.wall04, R.drawable.wall05, R.drawable.wall06,
			R.drawable.wall07, R.drawable.wall08, R.drawable.wall09, R.drawable.wall10,
			R.drawable.wall11, R.drawable.wall12, R.drawable.wall13, R.drawable.wall14,
			R.drawable.wall15, R.drawable.wall16, R.drawable.wall17, R.drawable.wall18,
			R.drawable.wall19, R.drawable.wall20, R.drawable.wall21, R.drawable.wall22};
			
	com.google.android.gms.ads.InterstitialAd adMobAd;
	
	/**
	 * Toggles the shared player. The button icon always shows the action the next tap will take:
	 * pause while playing, play while paused.
	 */
	class PlayPauseListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			try {

				if (mediaPlayer.isPlaying()) {
					if (mediaPlayer == null)
						return;
					mediaPlayer.pause();
					playing = false;
					playButton.setImageResource(R.drawable.btn_play);
				} else {
					if (mediaPlayer == null)
						return;
					mediaPlayer.start();
					playing = true;
					playButton.setImageResource(R.drawable.btn_pause);

				}
			} catch (final Exception e) {
			}
		}
	}

	/**
	 * Steps back one track and wraps from the first to the last. With currentIndex 0 it plays
	 * index ringtoneResIds.length - 1, which is 20, and shows wallpaperIds[20]. Exceptions are
	 * swallowed, so a failed step leaves the index unchanged.
	 */
	class PrevListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			try {

				if (currentIndex > 0) {
					playTrack(currentIndex - 1);
					// The index is updated only after playTrack returns. If playTrack throws
					// before this, for example on a bad index, currentIndex keeps its old value.
					currentIndex = currentIndex - 1;
					wallpaperImage.setBackgroundResource(wallpaperIds[currentIndex]);
					
				} else {
					playTrack(ringtoneResIds.length - 1);
					currentIndex = ringtoneResIds.length - 1;
					wallpaperImage.setBackgroundResource(wallpaperIds[currentIndex]);
					
				}
			} catch (final Exception e) {
			}
		}
	}

	/**
	 * Steps forward one track and wraps from the last to the first. With currentIndex 20 the test
	 * 20 < 20 fails, so it plays index 0.
	 */
	class NextListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			try {

				if (currentIndex < ringtoneResIds.length - 1) {
					playTrack(currentIndex + 1);
					currentIndex = currentIndex + 1;
					
					wallpaperImage.setBackgroundResource(wallpaperIds[currentIndex]);
				} else {
					playTrack(0);
					currentIndex = 0;
					
					wallpaperImage.setBackgroundResource(wallpaperIds[currentIndex]);
				}
			} catch (final Exception e) {
			}
		}
	}

	/**
	 * Reads the duration and position in milliseconds, writes both as text, and turns the position
	 * into seek bar progress. The bar's maximum is 100, set in playTrack.
	 */
	class ProgressRunnable implements Runnable {
		@Override
		public void run() {
			long total = mediaPlayer.getDuration();
			long current = mediaPlayer.getCurrentPosition();
			
			totalTimeView.setText(timeFormatter.formatDuration(total));
			currentTimeView.setText(timeFormatter.formatDuration(current));
			
			seekBar.setProgress(timeFormatter.percentOf(current, total));
			
			// The runnable reposts itself, so it keeps running every 100 ms until it is removed
			// with removeCallbacks.
			handler.postDelayed(this, 100);
		}
	}

	/**
	 * Stops playback and clears every pending handler task, then hands over to onBackPressed for
	 * the ad or finish step, and applies the slide transition.
	 */
	class ExitListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			try {

				if (mediaPlayer.isPlaying()) {
					if (mediaPlayer != null) {
						mediaPlayer.stop();
						playing = false;
					}
				}
				handler.removeCallbacks(progressUpdater);
				// Passing null removes every callback and message still queued on this handler,
				// not just progressUpdater.
				handler.removeCallbacksAndMessages(null);
				onBackPressed();
				overridePendingTransition(R.anim.s_left_in, R.anim.s_right_out);
			} catch (final Exception e) {
			}
		}
	}

	class ShowTouchDialogListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			try {
				showTouchDialog();
			} catch (final Exception e) {
			}
		}
	}

	/**
	 * Ringing and off-hook pause the player but leave playing set, so when the state returns to
	 * idle, playback restarts only if the user had not paused it. Example: a track is playing and
	 * a call rings, so the player pauses and playing stays true; on hang-up the state is IDLE and
	 * start() resumes it.
	 */
	class CallStateListener extends PhoneStateListener {
		@Override
		public void onCallStateChanged(int state, String ignored) {
			if (state == TelephonyManager.CALL_STATE_RINGING) {
				try {
					if (mediaPlayer.isPlaying()) {
						if (mediaPlayer != null) {
							mediaPlayer.pause();
						}
					}
				} catch (final Exception e) {
					return;
				}
			} else if (state == TelephonyManager.CALL_STATE_IDLE) {
				if (playing) {
					if (mediaPlayer != null) {
						mediaPlayer.start();
					}
				}
			} else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
				if (mediaPlayer.isPlaying()) {
					if (mediaPlayer != null) {
						mediaPlayer.pause();
					}
				}
			}
			super.onCallStateChanged(state, ignored);
		}
	}

	/**
	 * Builds a two-button prompt that cannot be cancelled by back or by an outside touch, so the
	 * user must pick rate now or ask later.
	 */
	private AlertDialog buildRateDialog(String title, String message) {

		DialogInterface.OnClickListener rateNowListener = new RateNowListener();
		DialogInterface.OnClickListener rateLaterListener = new RateLaterListener();
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setPositiveButton(getString(R.string.dlg_app_rate), rateNowListener).setNeutralButton(getString(R.string.dlg_ask_later),
				rateLaterListener).setMessage(message).setTitle(title).setCancelable(false);

		return builder.create();
	}

	/**
	 * Opens the store page and turns the rate prompt off through AppPreferences, so
	 * showRateDialogIfDue stops showing it.
	 */
	class RateNowListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			openStorePage(MPA.this);
			AppPreferences.getInstance(getApplicationContext()).setRatePromptEnabled(false);
		}
	}

	/**
	 * Dismisses the prompt and calls resetLaunchCount, which lets the launch count climb toward
	 * the trigger value again.
	 */
	class RateLaterListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			AppPreferences.getInstance(getApplicationContext()).resetLaunchCount();
		}
	}

	/**
	 * Builds the store details address from the hard-coded package name and opens it with
	 * ACTION_VIEW. The method is static, so the caller supplies the context.
	 */
	private static void openStorePage(Context context) {
		final String appPackageName = "com.galrirex.shivaringtonesnew";
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
	}

	/**
	 * Shows the prompt only while it is enabled and only on the launch where the count equals
	 * exactly 15, not on later launches.
	 */
	private void showRateDialogIfDue() {
		boolean ratePromptEnabled = AppPreferences.getInstance(getApplicationContext()).isRatePromptEnabled();
		final int launchCount = AppPreferences.getInstance(getApplicationContext()).getLaunchCount();

		if (ratePromptEnabled && launchCount == 15) {
			AlertDialog d = buildRateDialog(getString(R.string.rate_app_ttl), getString(R.string.rate_app_msg));
			d.show();
		}

	}

	/**
	 * Bundled audio in play order. Each index must have a matching entry in ringtoneNames and
	 * wallpaperIds.
	 */
	int[] ringtoneResIds = { R.raw.sr02, R.raw.sr03, R.raw.sr04, R.raw.sr05, R.raw.sr06, R.raw.sr07, R.raw.sr08,
			R.raw.sr09, R.raw.sr10, R.raw.sr11, R.raw.sr12, R.raw.sr13, R.raw.sr14, R.raw.sr15, R.raw.sr16, R.raw.sr17,
			R.raw.sr18, R.raw.sr19, R.raw.sr20, R.raw.sr21, R.raw.sr22 };

	/**
	 * Used both as the on-screen title and as the base name of each saved file.
	 */
	private String[] ringtoneNames = { 
				"Ek Baar Shri Bhole Bhandari",
				"Har Bhola Har Har Mahadeva", 
				"Har Har Mahakaal",
				"Hey Shambhu Baba",
				"Kailash Ke Nivasi",
				"Maha Mrutyunjay Mantra",
				"Nagar Me Jogi Aaya",
				"Om Namah Shivaya-1",
				"Om Namah Shivaya-2",
				"Rameshvaraya Shiva Rameshvaraya",
				"Sabse Bada Hai Tera Naam",
				"Shambhu Sharne Padi",
				"Shiva Aaradhana",
				"Shiva Aarti",
				"Shiva Flute",
				"Shiva Laheri",
				"Shiva Mantra",
				"Shiva Meri Puja",
				"Shiva Shankar Ko Jisne Puja",
				"Shiva Tandav (Female)",
				"Shiva Tandav (Male)" };

	/**
	 * Shows the AdMob interstitial only when its ad has finished loading.
	 */
	private void showInterstitialAd() {
		if (adMobAd.isLoaded()) {
			adMobAd.show();
		}
	}

	/**
	 * Plays track i from the start. The order reset, setDataSource, prepare, start follows the
	 * MediaPlayer state machine, and reset lets the same player be reused from any state. prepare
	 * is synchronous and blocks until the track is ready. i must be 0–20; openRawResourceFd runs
	 * outside the try, so a bad index throws to the caller. A playback error is only logged, and
	 * the title and controls are left as they were.
	 */
	public void playTrack(int i) {
		final AssetFileDescriptor afd = this.getResources().openRawResourceFd(ringtoneResIds[i]);
		try {
			mediaPlayer.reset();
			mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
			// The player keeps its own copy of the descriptor, so ours is closed at once.
			afd.close();
			mediaPlayer.prepare();
			mediaPlayer.start();
			playing = true;
			songTitleView.setText(ringtoneNames[i]);
			playButton.setImageResource(R.drawable.btn_pause);
			seekBar.setProgress(0);
			// Progress is measured from 0 to 100, the same range that onStopTrackingTouch maps
			// back to a position in the track.
			seekBar.setMax(100);
			scheduleProgressUpdate();

		} catch (final IllegalArgumentException e) {
			e.printStackTrace();
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Plays currentIndex again, so a finished track loops instead of moving on to the next one.
	 */
	@Override
	public void onCompletion(MediaPlayer player) {
		playTrack(currentIndex);
	}

	private void showTouchDialog() {
		buildTouchDialog();
	}

	/**
	 * Builds a new dialog on each call and stores it in dialog. It can be closed only through its
	 * own views, and each of the six row views gets a listener built with this activity.
	 */
	private void buildTouchDialog() {
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dlg_touch);
		dialog.setTitle("");
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
			dialog.findViewById(R.id.llsrt).setOnClickListener(new SetRingtoneClickListener(this));
			dialog.findViewById(R.id.llsat).setOnClickListener(new SetAlarmClickListener(this));
			dialog.findViewById(R.id.llscrt).setOnClickListener(new OpenClickListener(this));
			dialog.findViewById(R.id.llsnt).setOnClickListener(new SetNotificationClickListener(this));
			dialog.findViewById(R.id.llsw).setOnClickListener(new ApplyClickListener(this));
			dialog.findViewById(R.id.llsc).setOnClickListener(new DismissClickListener(this));
	}

	/**
	 * Setup order matters here. The player and timeFormatter must exist before playTrack runs, and
	 * currentIndex must be set first. The whole body sits in one try, so a failure part way
	 * through leaves the later controls unwired with no message.
	 */
	@Override
	public void onCreate(final Bundle b) {
		try {
			super.onCreate(b);
			this.setContentView(R.layout.amp);
			// The Facebook interstitial starts loading at creation, so it can be ready by the time
			// onBackPressed checks isAdLoaded.
			interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_intersial));
			interstitialAd.loadAd();
			adMobAd = new com.google.android.gms.ads.InterstitialAd(this);
			adMobAd.setAdUnitId(getString(R.string.interstitial_full_screen));

			interstitialAd.setAdListener(new InterstitialErrorListener(this));

			bannerImage = this
					.findViewById(R.id.ivB);
			interstitialImage = this
					.findViewById(R.id.ivIn);
			wallpaperImage = this
					.findViewById(R.id.ivWMP);

			prevButton = this
					.findViewById(R.id.btnPrev);
			playButton = this
					.findViewById(R.id.btnPlay);
			nextButton = this
					.findViewById(R.id.btnNext);
			
			seekBar = this
					.findViewById(R.id.spb);

			songTitleView = this
					.findViewById(R.id.tvST);
			currentTimeView = this
					.findViewById(R.id.tvCT);
				totalTimeView = this
						.findViewById(R.id.tvTT);
			
			// An inner try keeps a preferences or dialog failure from aborting the rest of setup.
			try {
				AppPreferences.getInstance(getApplicationContext()).incrementLaunchCount();
				showRateDialogIfDue();
			} catch (Exception e) {
			}

			// Registers for call-state changes. onDestroy and onBackPressed unregister with
			// LISTEN_NONE.
			telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
			if (telephonyManager != null)
				telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

			currentIndex = MA.selectedIndex;
			mediaPlayer = new MediaPlayer();
			timeFormatter = new MediaMath();
			seekBar.setOnSeekBarChangeListener(this);
			mediaPlayer.setOnCompletionListener(this);
			// Starts playback at once for the selected index, before any control listeners are
			// attached.
			playTrack(currentIndex);
			wallpaperImage.setBackgroundResource(wallpaperIds[currentIndex]);
			playButton.setOnClickListener(new PlayPauseListener());
			nextButton.setOnClickListener(new NextListener());
			prevButton.setOnClickListener(new PrevListener());
			bannerImage.setOnClickListener(new ExitListener());
			interstitialImage.setOnClickListener(new ShowTouchDialogListener());
		} catch (final Exception e) {
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Stops and releases the player, then drops all handler tasks and call-state updates. Once
	 * released, the player cannot be used again in this activity.
	 */
	@Override
	public void onDestroy() {
		if (mediaPlayer.isPlaying()) {
			if (mediaPlayer != null) {
				mediaPlayer.stop();
				playing = false;
				playButton.setBackgroundResource(R.drawable.btn_play);
			}
		}
		mediaPlayer.release();
		handler.removeCallbacks(progressUpdater);
		handler.removeCallbacksAndMessages(null);
		telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		super.onDestroy();
	}

	/**
	 * Stops playback and unregisters the call listener so that a later call cannot restart the
	 * track. It then tries the Facebook interstitial first, the AdMob one second, and calls finish
	 * with a slide transition only when neither ad is loaded; on the ad paths, finish is not
	 * called here.
	 */
	@Override
	public void onBackPressed() {
		if (mediaPlayer.isPlaying()) {
			if (mediaPlayer != null) {
				mediaPlayer.stop();
				playing = false;
				playButton.setBackgroundResource(R.drawable.btn_play);
			}
		}
		handler.removeCallbacks(progressUpdater);
		handler.removeCallbacksAndMessages(null);
		telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		if (interstitialAd.isAdLoaded()) {
			interstitialAd.show();
		} else if (adMobAd.isLoaded()) {
			showInterstitialAd();
			// The AdMob listener is attached after show has been requested.
			adMobAd.setAdListener(new AdClosedListener(this));
		} else {
			finish();
			overridePendingTransition(R.anim.s_left_in, R.anim.s_right_out);
		}
	}

	/**
	 * The first progress update runs 100 ms later, and ProgressRunnable keeps it repeating from
	 * there.
	 */
	public void scheduleProgressUpdate() {
		handler.postDelayed(progressUpdater, 100);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

	}

	/**
	 * Pauses UI updates while the user drags, so the timer does not move the thumb under their
	 * finger.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		handler.removeCallbacks(progressUpdater);
	}

	/**
	 * Maps the bar's 0–100 progress onto the track length with scaleByPercent, seeks there, and
	 * restarts the 100 ms updates.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

		handler.removeCallbacks(progressUpdater);
		mediaPlayer.seekTo(timeFormatter.scaleByPercent(seekBar.getProgress(), mediaPlayer.getDuration()));
		scheduleProgressUpdate();
	}

	/**
	 * Copies the current track into an alarms folder on external storage and asks the media
	 * scanner to index it. It then inserts a MediaStore row flagged only as an alarm and makes
	 * that row the default alarm sound. It returns true on success and false on an IOException or
	 * FileNotFoundException. It overwrites the shared folderPath and fileName fields.
	 */
	final boolean saveAsAlarm(int whichMedia) {
		final InputStream fIn = getBaseContext().getResources().openRawResource(ringtoneResIds[currentIndex]);
		try {
			// The whole resource is read into one buffer sized by available(), with a single read
			// call.
			final byte[] buffer = new byte[fIn.available()];
			fIn.read(buffer);

			fIn.close();
			folderPath = Environment.getExternalStorageDirectory().getPath() + "/Bhakti Ringtones New/Alarms/";

			// Indexes 6, 36, 44 and 57 are saved with an .ogg name and audio/ogg type; every other
			// index gets .mp3 and audio/mp3. Example: currentIndex 6 gives ringtoneNames[6] +
			// ".ogg".
			if (currentIndex == 6 || currentIndex == 36 || currentIndex == 44 || currentIndex == 57) {
				fileName = ringtoneNames[currentIndex] + ".ogg";
			} else {
				fileName = ringtoneNames[currentIndex] + ".mp3";
			}

			final File folder = new File(folderPath);

			// mkdirs also creates any missing parent folders.
			if (!folder.exists()) {
				new File(folderPath).mkdirs();
			}

			try {
				final FileOutputStream save = new FileOutputStream(folderPath + fileName);
				try {
					save.write(buffer);
					save.flush();
				} finally {
					save.close();
				}
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + folderPath + fileName)));
				final File savedFile = new File(folderPath, fileName);
				final ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA, savedFile.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, fileName);
				values.put(
						MediaStore.Audio.Media.MIME_TYPE,
						(currentIndex == 6 || currentIndex == 36 || currentIndex == 44 || currentIndex == 57) ? "audio/ogg" : "audio/mp3");
				values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
				values.put(MediaStore.Audio.Media.IS_ALARM, true);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);
				// Picks the audio content URI of the storage volume that holds this path.
				final Uri uri = MediaStore.Audio.Media.getContentUriForPath(savedFile.getAbsolutePath());

				// insert returns the new row's URI, and that URI becomes the default alarm sound.
				RingtoneManager.setActualDefaultRingtoneUri(MPA.this, RingtoneManager.TYPE_ALARM,
						getContentResolver().insert(uri, values));
				return true;
			} catch (final FileNotFoundException e) {

			}
		} catch (final IOException e) {
		}
		return false;
	}

	/**
	 * Request code 4 is the value onActivityResult matches to handle the picked contact.
	 */
	final void pickContact() {
		try {
			startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 4);
		} catch (final Exception e) {
		}
	}

	/**
	 * Measures the screen, using getWidth and getHeight below Honeycomb and getSize on newer
	 * versions, and stores the size in screenWidth and screenHeight. It then scales the current
	 * background image to exactly that size, which does not keep its aspect ratio, and sets it as
	 * the system wallpaper. Every failure is swallowed; for example, a 0×0 size makes
	 * createScaledBitmap throw, and nothing is shown.
	 */
	final void setWallpaper() {
		try {
			final WallpaperManager mWallMan = WallpaperManager.getInstance(getApplicationContext());
			final Point size = new Point();
			final Display display = getWindowManager().getDefaultDisplay();
			int width = 0;
			int height = 0;
			try {
				if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
					width = display.getWidth();
					height = display.getHeight();
				} else {
					display.getSize(size);
					width = size.x;
					height = size.y;
				}
				screenWidth = width;
				screenHeight = height;
			} catch (final Exception e) {
			}
			final Bitmap oldBitmap = BitmapFactory.decodeResource(getResources(), wallpaperIds[currentIndex]);
			final Bitmap scaledBitmap = Bitmap.createScaledBitmap(oldBitmap, screenWidth, screenHeight, true);
				// One offset step in each direction and a desired size equal to the screen are set
				// before the bitmap is applied.
				mWallMan.setWallpaperOffsetSteps(1, 1);
				mWallMan.suggestDesiredDimensions(screenWidth, screenHeight);
			try {
				mWallMan.setBitmap(scaledBitmap);
				Toast.makeText(this, "Wallpaper has been set!", Toast.LENGTH_LONG).show();
			} catch (final IOException e) {
			}
		} catch (final Exception e) {
		}
	}

	/**
	 * Works the same way as saveAsAlarm, but writes to a notifications folder, flags the row only
	 * as a notification, and sets the default notification sound.
	 */
	final boolean saveAsNotification(int whichMedia) {
		final InputStream fIn = getBaseContext().getResources().openRawResource(ringtoneResIds[currentIndex]);
		try {
			final byte[] buffer = new byte[fIn.available()];
			fIn.read(buffer);

			fIn.close();
			folderPath = Environment.getExternalStorageDirectory().getPath() + "/Bhakti Ringtones New/Notifications/";

			if (currentIndex == 6 || currentIndex == 36 || currentIndex == 44 || currentIndex == 57) {
				fileName = ringtoneNames[currentIndex] + ".ogg";
			} else {
				fileName = ringtoneNames[currentIndex] + ".mp3";
			}

			final File folder = new File(folderPath);

			if (!folder.exists()) {
				new File(folderPath).mkdirs();
			}
			try {
				final FileOutputStream save = new FileOutputStream(folderPath + fileName);
				try {
					save.write(buffer);
					save.flush();
				} finally {
					save.close();
				}
				sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + folderPath + fileName)));
				final File savedFile = new File(folderPath, fileName);
				final ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA, savedFile.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, fileName);
				values.put(
						MediaStore.Audio.Media.MIME_TYPE,
						(currentIndex == 6 || currentIndex == 36 || currentIndex == 44 || currentIndex == 57) ? "audio/ogg" : "audio/mp3");
				values.put(MediaStore.Audio.Media.IS_RINGTONE, false);
				values.put(MediaStore.Audio.Media.IS_ALARM, false);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);

				final Uri uri = MediaStore.Audio.Media.getContentUriForPath(savedFile.getAbsolutePath());

				RingtoneManager.setActualDefaultRingtoneUri(MPA.this, RingtoneManager.TYPE_NOTIFICATION,
						getContentResolver().insert(uri, values));
				return true;
			} catch (final FileNotFoundException e) {
			}
		} catch (final IOException e) {
		}
		return false;
	}

	/**
	 * Works the same way as saveAsAlarm, but writes to a ringtones folder, flags the row only as a
	 * ringtone, and sets the default phone ringtone.
	 */
	final boolean saveAsRingtone(int whichMedia) {
		final InputStream fIn = getBaseContext().getResources().openRawResource(ringtoneResIds[currentIndex]);
		try {
			final byte[] buffer = new byte[fIn.available()];
			fIn.read(buffer);

			fIn.close();
			folderPath = Environment.getExternalStorageDirectory().getPath() + "/Bhakti Ringtones New/Ringtones/";

			if (currentIndex == 6 || currentIndex == 36 || currentIndex == 44 || currentIndex == 57) {
				fileName = ringtoneNames[currentIndex] + ".ogg";
			} else {
				fileName = ringtoneNames[currentIndex] + ".mp3";
			}

			final File folder = new File(folderPath);

			if (!folder.exists()) {
				new File(folderPath).mkdirs();
			}
			try {
				final FileOutputStream save = new FileOutputStream(folderPath + fileName);
				try {
					save.write(buffer);
					save.flush();
				} finally {
					save.close();
				}

				sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + folderPath + fileName)));
				final File savedFile = new File(folderPath, fileName);
				final ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA, savedFile.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, fileName);
				values.put(
						MediaStore.Audio.Media.MIME_TYPE,
						(currentIndex == 6 || currentIndex == 36 || currentIndex == 44 || currentIndex == 57) ? "audio/ogg" : "audio/mp3");
				values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
				values.put(MediaStore.Audio.Media.IS_ALARM, false);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);

				final Uri uri = MediaStore.Audio.Media.getContentUriForPath(savedFile.getAbsolutePath());

				RingtoneManager.setActualDefaultRingtoneUri(MPA.this, RingtoneManager.TYPE_RINGTONE,
						getContentResolver().insert(uri, values));
				return true;
			} catch (final FileNotFoundException e) {
			}
		} catch (final IOException e) {
		}
		return false;
	}

	/**
	 * Only request code 4 with RESULT_OK does any work; other codes and cancelled picks fall
	 * through. It copies the current track to a contacts folder and re-registers it in MediaStore.
	 * It then reads the picked contact and stores the new row's URI as that contact's custom
	 * ringtone. Every failure is swallowed, and some are only logged.
	 */
	@Override
	protected void onActivityResult(int reqCode, int retCode, Intent data) {
		Uri uri;
		try {
			super.onActivityResult(reqCode, retCode, data);
			switch (reqCode) {
			case (4):
				if (retCode == Activity.RESULT_OK) {
					final InputStream fIn = getBaseContext().getResources().openRawResource(ringtoneResIds[currentIndex]);
					try {
						// The copy step here matches the save methods, including the index-based
						// choice of extension.
						final byte[] buffer = new byte[fIn.available()];
						fIn.read(buffer);
						fIn.close();
						folderPath = Environment.getExternalStorageDirectory().getPath()
								+ "/Bhakti Ringtones New/Contacts/";

						if (currentIndex == 6 || currentIndex == 36 || currentIndex == 44 || currentIndex == 57) {
							fileName = ringtoneNames[currentIndex] + ".ogg";
						} else {
							fileName = ringtoneNames[currentIndex] + ".mp3";
						}

						final File folder = new File(folderPath);

						if (!folder.exists()) {
							new File(folderPath).mkdirs();
						}

						try {
							final FileOutputStream save = new FileOutputStream(folderPath + fileName);
							try {
								save.write(buffer);
								save.flush();
							} finally {
								save.close();
							}

							sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
									.parse("file://" + folderPath + fileName)));

							final File savedFile = new File(folderPath, fileName);

							final ContentValues values = new ContentValues();
							values.put(MediaStore.MediaColumns.DATA, savedFile.getAbsolutePath());
							values.put(MediaStore.MediaColumns.TITLE, fileName);
							values.put(
									MediaStore.Audio.Media.MIME_TYPE,
									(currentIndex == 6 || currentIndex == 36 || currentIndex == 44 || currentIndex == 57) ? "audio/ogg"
											: "audio/mp3");
							values.put(MediaStore.Audio.Media.IS_RINGTONE, true);

							final Uri rURI = MediaStore.Audio.Media.getContentUriForPath(savedFile.getAbsolutePath());
							// Remove any earlier media entry for this file before inserting it again
							getContentResolver().delete(rURI, "_data=?", new String[] { savedFile.getAbsolutePath() });
							uri = getContentResolver().insert(rURI, values);
							try {
								final Uri cdata = data.getData();
								// contactId comes from the last segment of the picked URI, while
								// cId comes from the queried _ID column. cId builds the update
								// URI, and contactId is written as RAW_CONTACT_ID.
								final String contactId = cdata.getLastPathSegment();
								final Cursor cursor = getContentResolver().query(cdata,
										new String[] { ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
												ContactsContract.Contacts.HAS_PHONE_NUMBER }, null, null, null);
								// The result of moveToFirst is not checked. With no row, getString
								// throws, and the inner catch logs it, so no contact is updated.
								cursor.moveToFirst();
								final String cId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
								final String name = cursor.getString(cursor
										.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
								final Uri contactUri = Uri.withAppendedPath(
										ContactsContract.Contacts.CONTENT_URI, cId);

								cursor.close();
								final ContentValues contactValues = new ContentValues();
								// The ringtone is stored as the string form of the MediaStore row
								// URI returned by insert above.
								contactValues.put(ContactsContract.RawContacts.CUSTOM_RINGTONE, uri.toString());
								contactValues.put(ContactsContract.Data.RAW_CONTACT_ID, contactId);
								getContentResolver().update(contactUri, contactValues, null, null);
								Toast.makeText(this, "Ringtone assigned to: " + name, Toast.LENGTH_LONG).show();
								// Closes the most recent action dialog, but only after the contact
								// update and the toast have succeeded.
								dialog.dismiss();
								// This break leaves the switch directly, skipping the break after
								// the if block.
								break;
							} catch (final Exception e) {
								e.printStackTrace();
							}

						} catch (final FileNotFoundException e) {
						}
					} catch (final IOException e) {
					}
				}
				break;
			}
		} catch (final Exception e) {
		}
	}

}
