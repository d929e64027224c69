package unnamed;

import multime.MultiME;

/**
 * Shows a fixed alert when the registration message cannot be sent.
 */
final class RegisterFailedAction implements Action {
    static {
        MultiME.classLoaded("mm");
    }

    /**
     * The menu argument is ignored; the action holds no state.
     */
    RegisterFailedAction(RegistrationMenu menu) {
    }

    public final void run() {
        GameCanvas.showAlert("Không thể gửi tin nhắn đăng ký. Xin kiểm tra tiền và thử khởi động lại game.");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
