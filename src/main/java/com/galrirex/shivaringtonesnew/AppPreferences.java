/*
 * Wraps the private "app_prefs" SharedPreferences file, which holds a rate-prompt flag and a
 * launch counter, behind one process-wide instance. Each write goes through its own editor and is
 * saved synchronously with commit().
 */
package com.galrirex.shivaringtonesnew;

import android.content.Context;
import android.content.SharedPreferences;

/*
 * App Preferences Singleton
 */
public class AppPreferences {
	
	// Preferences Singleton
	private static AppPreferences instance = null;
	private SharedPreferences prefs;
	
	private AppPreferences(Context c)
	{
		prefs = c.getSharedPreferences( "app_prefs" , Context.MODE_PRIVATE );
	}
	
	public static AppPreferences getInstance( Context c )
	{
		// Only the first caller's Context is used to build the instance; Contexts passed on later
		// calls are ignored.
		if( instance == null )
			instance = new AppPreferences( c );
		
		return instance;
	}
	
	public void setRatePromptEnabled( boolean enable )
	{
		SharedPreferences.Editor prefs_editor = prefs.edit();
		prefs_editor.putBoolean( "pref_app_rate" , enable );
		prefs_editor.commit();
	}
	public boolean isRatePromptEnabled()
	{
		// Defaults to true when the key was never written, so the prompt starts enabled.
		return prefs.getBoolean( "pref_app_rate" , true );
	}
	public int getLaunchCount()
	{
		return prefs.getInt( "pref_launch_count" , 0 );
	}
	public void incrementLaunchCount()
	{
		int count = getLaunchCount();
		SharedPreferences.Editor prefs_editor = prefs.edit();
		// A missing key reads as 0, so the first call stores 1.
		prefs_editor.putInt( "pref_launch_count" , ++count );
		prefs_editor.commit();
	}
	public void resetLaunchCount()
	{
		SharedPreferences.Editor prefs_editor = prefs.edit();
		// Removing the key gives the same later reads as storing 0, because getLaunchCount
		// defaults to 0.
		prefs_editor.remove( "pref_launch_count" );
		prefs_editor.commit();
	}

}
