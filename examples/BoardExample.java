/*
 * Calls the DeviceV3 singleton in a fixed order and prints each result as it is returned; the card
 * reader is opened, read once and closed before anything about the card is printed.
 */
import com.belvalix.r29.sdk.DeviceV3;

/** An app on the R29 board: switches relay A on, reads the temperature, input A and an ID card. */
public class BoardExample {
    public static void main(String[] args) {
        DeviceV3 board = DeviceV3.getInstance();

        board.setRelay(DeviceV3.RELAY_NUM_A, DeviceV3.GPIO_LEVEL_HIGH);
        System.out.println("relay A: on");
        System.out.println("temperature: " + board.getTemp());
        System.out.println("input A: " + board.getInput(DeviceV3.INPUT_NUM_A));

        int fd = board.openIDCard();
        short[] card = new short[8];
        int result = board.readIDCard(fd, card, 0, card.length);
        board.closeIDCard(fd);
        StringBuilder bytes = new StringBuilder();
        for (int i = 0; i < 5; i++)
            bytes.append(String.format(" %02X", card[i]));
        // A negative read result prints "card: none"; otherwise the first five entries print as "
        // %02X", from a buffer that starts all zero.
        System.out.println(result < 0 ? "card: none" : "card:" + bytes);
    }
}
