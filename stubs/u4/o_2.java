// Stand-in for Mavericks' MavericksViewModelConfig.BlockExecutions (decompiled u4.o).
package u4;

public enum o_2 {
    No
}
