/*
 * Canvas that draws a logo image centred on the screen, loaded once from the application's
 * resources.
 */
package payment.Screen;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas{

    Image imgLogo;

    public SplashScreen() {
        try {
            imgLogo = Image.createImage("/payment/Images/ScreenLogo.png");
        } catch (Exception ex) {
        }
    }

    /**
     * The image is anchored by its centre at the screen midpoint, for example (120, 160) on a 240
     * by 320 screen. If loading failed, the logo is null and the drawing error is swallowed, so
     * the screen is left unpainted.
     */
    public void paint(Graphics g) {
        try {
            int hScreenMid = this.getWidth() / 2;
            int vScreenMid = this.getHeight() / 2;

            g.drawImage(imgLogo, hScreenMid, vScreenMid, Graphics.HCENTER | Graphics.VCENTER);

        } catch (Exception ex) {
        }
    }

}
