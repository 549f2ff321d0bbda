package calbetec;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens: an AppCompat activity whose back presses go through its dispatcher.
 */
public abstract class BaseActivity2 extends AppCompatActivity implements BaseComponentActivity {
}
