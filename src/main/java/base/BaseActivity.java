package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the screens that build their own view: onCreate hands over to initView. */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the activity is fully created before the subclass builds
        // its view.
        initView(savedInstanceState);
    }
}
