package com.elrinia.sfsparents;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.elrinia.sfsparents.view.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's launcher (README): does the host's part and no more. It launches SplashActivity against
 * the stand-in server, accepts the agreement, logs in as a seed parent and waits for the main screen's home,
 * printing each screen it reaches and saving the main screen as target/main.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends ServerTestCase {

    @Test
    public void start() throws Exception {
        Activity screen = show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // The logo fades in for 0.8 s and the splash moves on 1.5 s later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        screen = next(screen);
        screen.findViewById(R.id.first_bt_yes).performClick();
        screen = next(screen);
        ((EditText) screen.findViewById(R.id.login_ed_name)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.login_ed_pwd)).setText("123456");
        screen.findViewById(R.id.login_bt_login).performClick();
        Activity main = next(screen);
        waitFor(() -> text(main, R.id.home_tv_title).length() > 0);
        System.out.println("home of " + text(main, R.id.home_tv_title));
        // The banners' pictures come from the server too.
        waitFor(() -> loaded(main.findViewById(R.id.homeheader_banner1)) && loaded(main.findViewById(R.id.homeheader_banner2)));

        View view = main.getWindow().getDecorView();
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/main.png");
    }

    /** Waits until the screen starts the next one, then builds that as the host would. */
    private Activity next(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return show(Robolectric.buildActivity(type, intent).setup().get());
    }

    private static boolean loaded(View banner) {
        ImageView picture = banner.findViewById(R.id.iv);
        return picture != null && picture.getDrawable() != null;
    }

    private static Activity show(Activity screen) {
        System.out.println("screen: " + screen.getClass().getSimpleName());
        return screen;
    }
}
