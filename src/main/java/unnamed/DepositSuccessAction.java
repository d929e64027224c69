/*
 * Action that, when run, shows a fixed alert text through GameCanvas.showAlert, which replaces any
 * overlay already active.
 */
package unnamed;

import multime.MultiME;

final class DepositSuccessAction implements Action {
    static {
        MultiME.classLoaded("ml");
    }

    DepositSuccessAction(TopUpMenu menu) {
    }

    public final void run() {
        GameCanvas.showAlert("Đã nạp tiền xong. Xin chờ tin nhắn xác nhận. Lưu ý bạn chỉ nạp được 3 lần trong 5 phút.");
    }

    public static void staticClinitSuperClone() {
        MultiME.classLoaded("ml");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
