package lanraRa.iteratorDiaPackage.maintainImmediate;

// 分数规则：分数函数 + 选中后的回调
public class ScoreRule {
    public ZeroValueFunction scoreFunction; // 得分函数
    public String label; // 日志中显示的标签
    public BaseLayoutConsumer onSelect;     // 选中后回调
}
