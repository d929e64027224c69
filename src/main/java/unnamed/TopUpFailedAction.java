package unnamed;

import multime.MultiME;

/**
 * Action that, when run, shows a fixed alert text through GameCanvas.showAlert, replacing any
 * overlay already active.
 */
final class TopUpFailedAction implements Action {
    static {
        MultiME.classLoaded("mn");
    }

    TopUpFailedAction(TopUpMenu menu) {
    }

    public final void run() {
        GameCanvas.showAlert("Không thể gửi tin nhắn nạp tiền. Xin kiểm tra tiền và thử khởi động lại game.");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("mn");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
