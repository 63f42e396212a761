/*
 * Hosts the Play Games plugin's sign-in resolution screen, so that its result comes back through
 * an activity. onCreate asks the plugin singleton's helper to show the resolution with this
 * activity as host. onActivityResult hands the result back to that helper. Both the result path
 * and the failure path finish the activity.
 */
package com.ixsafen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class PlayServicesProxyActivity extends Activity
{
	private static final String TAG = "Prime31-Proxy";

	/**
	 * Set on the first onCreate, so the helper call runs at most once for this instance.
	 */
	private Boolean _created = false;
  
	@Override
	public void onActivityResult( int requestCode, int resultCode, Intent data )
    {
    	Log.i( TAG , "onActivityResult called. finishing activity" );
    	// If the helper is gone, only the base class gets the result and it is dropped, but the
    	// activity still closes instead of failing on a null.
    	if(PlayGameServicesPlugin.instance().helper == null) {
    		Log.e( TAG, 
    				"FATAL ERROR: Plugin singleton helper is null in onActivityResult. Attempting to abort operation to avoid a crash."
    				);
    		super.onActivityResult( requestCode, resultCode, data );
    		finish();
    	} else {
    		PlayGameServicesPlugin.instance().helper.onActivityResult( requestCode, resultCode, data );
    		finish();
    	}
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
	{
        super.onCreate( savedInstanceState );
        
        if( _created )
        {
        	Log.i( TAG , "activity created twice. stopping one instance" );
        }
        else
        {
            _created = true;
            
			try
			{
				// once the proxy activity is launched the login UI is shown
				Log.i( TAG, "showing the login UI" );
				// If this throws, the catch below finishes the activity, so no empty proxy screen
				// stays open.
				PlayGameServicesPlugin.instance().helper.hackToShowResolutionForResultDuringLoginError( this );

			}
			catch( Exception e )
			{
				Log.i( TAG , "unhandled exception while attempting to purchase item: " + e.getMessage() );
				Log.i( TAG , "going to end the async operation with null data to clear out the queue" );
				
				finish();
			}
        }
    }

}
