/*
 * Works out which kind of GPU a device has for a Unity game, by briefly showing an OpenGL ES 2.0
 * surface and reading the driver's extension list. Initialize starts this activity from Unity's
 * current activity. onCreate installs a GL view whose renderer does the check on the GL thread
 * once the surface exists. The renderer then sends a GPU value's name to the LoadScene object's
 * LoadGPU method and finishes the activity.
 */
package com.fensalin.qualityplugin;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class QualityPluginActivity  extends Activity {

    /**
     * Unity receives these values as their name() strings, so renaming a constant changes the
     * message Unity gets.
     */
    private enum GPU {
        NONE, 
        TEGRA4
    }

    static public  void Initialize()
    {
        Intent intent = new Intent().setClass(UnityPlayer.currentActivity.getApplicationContext(), QualityPluginActivity.class);
        if(intent != null)
        {
            UnityPlayer.currentActivity.startActivity(intent);
        }

    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);


        GLSurfaceView glSurfaceView = new GLSurfaceView(this);
        // A version 2 context is needed for the GLES20 calls made in onSurfaceCreated.
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
                GPU gpu = GPU.NONE;

                // glGetString needs a current GL context, which exists here on the renderer thread
                // but not in onCreate, so the check is done in this callback.
                String extensions = GLES20.glGetString(GLES20.GL_EXTENSIONS);

                // This one extension is the only test, so every device without it reports NONE.
                if( extensions.contains("GL_NV_shadow_samplers_cube")) {
                    gpu = GPU.TEGRA4;
                }

                Log.v("Unity","EXTENSIONS: " + extensions);

                UnityPlayer.UnitySendMessage("LoadScene", "LoadGPU", gpu.name());
                // The surface was only needed for the detection, so close right away
                QualityPluginActivity.this.finish();
            }

            @Override
            public void onSurfaceChanged(GL10 gl10, int width, int height) {

            }

            @Override
            public void onDrawFrame(GL10 gl10) {

            }
        });

        setContentView(glSurfaceView);

    }
}
