// Stand-in for androidx.sqlite's SupportSQLiteStatement (the members the tree calls are added as callers come in).
package unnamed;

public interface CompiledStatement {
    void execute();
}
